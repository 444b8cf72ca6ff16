/*
 * Drives a collapsing-header effect from the scroll position. Each scroll event stores scrollY
 * divided by the activity's scrollRange as scrollRatio. It then moves the title up and slides the
 * two floating buttons outward in proportion to that ratio. scrollRange is written by
 * ScrollLayoutListener.
 */
package app.ui.base;

import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import app.databinding.DrawerBindingBase;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanrorex.unicornsknis.ui.screens.MainActivity;

public final class HomeScrollListener implements NestedScrollView.OnScrollChangeListener {
   public final DrawerBindingBase binding;
   public final MainActivity activity;

   @Override
   public final void onScrollChange(NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
      // This is float division: scrollY 300 with a range of 600 gives 0.5. A range of 0 gives
      // Infinity or NaN rather than throwing.
      activity.scrollRatio = (float)scrollY / activity.scrollRange;
      TextView titleHome = this.binding.titleHome;
      // With a ratio of 0.5, a 100 px title moves up 100 * 0.5 * 1.5 = 75 px. A 56 px menu button
      // moves left by 56 * 0.5 * 2 = 56 px, and the favorites button moves right by the same
      // formula.
      float translation = -((float)titleHome.getHeight() * this.activity.scrollRatio) * 1.5F;
      titleHome.setTranslationY(translation);
      FloatingActionButton btnOpenMenu = this.binding.fabOpenMenu;
      translation = -((float)btnOpenMenu.getHeight() * this.activity.scrollRatio) * 2.0F;
      btnOpenMenu.setTranslationX(translation);
      FloatingActionButton btnOpenFavorites = this.binding.fabFavorites;
      translation = (float)btnOpenFavorites.getHeight() * this.activity.scrollRatio * 2.0F;
      btnOpenFavorites.setTranslationX(translation);
   }

   public HomeScrollListener(DrawerBindingBase binding, MainActivity activity) {
      this.binding = binding;
      this.activity = activity;
   }
}
