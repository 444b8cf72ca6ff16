/*
 * Runs the "View all" action of a home row chosen by index; each case hands off to an activity
 * start or to a MainActivity method.
 */
package app.ui.base;

import android.content.Intent;

import app.adapter.SectionAdapter;

import com.lanrorex.unicornsknis.ui.screens.MainActivity;
import com.lanrorex.unicornsknis.ui.screens.OurCollectionsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * "View all" of a home row: 0 opens the collections screen, 1 the daily grid and 2 the premium grid,
 * which stays behind the daily limit.
 */
public final class ViewAllClickListener implements Function0<Unit> {
   public final int index;
   public final MainActivity activity;

   /**
    * Implementing Function0<Unit> lets Kotlin code take this object as a () -> Unit lambda, so it
    * must return Unit.INSTANCE.
    */
   @Override
   public Unit invoke() {
      switch (this.index) {
      case 0:
         this.activity.startActivity(new Intent(this.activity, OurCollectionsActivity.class));
         break;
      case 1:
         this.activity.openDailySkins();
         break;
      case 2:
         this.activity.openPremiumSkins();
         break;
      // Any index other than 0, 1 or 2 does nothing.
      default:
         break;
      }
      return Unit.INSTANCE;
   }

   public ViewAllClickListener(int index, MainActivity activity, SectionAdapter collectionsAdapter, SectionAdapter dailySkinsAdapter, SectionAdapter premiumSkinsAdapter, SectionAdapter allSkinsAdapter) {
      this.index = index;
      this.activity = activity;
   }
}
