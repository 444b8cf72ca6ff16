/*
 * Opens the grid screen for all skins when the view is clicked, by starting SkinsGridActivity from
 * the held MainActivity with a grid type attached to the intent.
 */
package app.ui.base;

import android.content.Intent;
import android.view.View;

import app.adapter.SectionAdapter;
import app.adapter.SkinListAdapter;

import com.lanrorex.unicornsknis.ui.screens.MainActivity;
import com.lanrorex.unicornsknis.ui.screens.SkinsGridActivity;

public final class AllSkinsClickListener implements View.OnClickListener {
   public final MainActivity activity;

   @Override
   public final void onClick(View it) {
      Intent intent = new Intent(this.activity, SkinsGridActivity.class);
      // GridType.All is passed under the key "type", so SkinsGridActivity must read it back with
      // that same key.
      intent.putExtra("type", SkinsGridActivity.GridType.All);
      this.activity.startActivity(intent);
   }

   public AllSkinsClickListener(MainActivity activity, SectionAdapter adapter, SectionAdapter firstAdapter, SectionAdapter secondAdapter, SectionAdapter thirdAdapter) {
      this.activity = activity;
   }
}
