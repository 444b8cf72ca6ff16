/*
 * Handles clicks on the home screen's round buttons by index, casting the target to the type that
 * index needs.
 */
package app.ui.base;

import android.view.View;

import androidx.core.view.GravityCompat;

import app.databinding.DrawerBindingBase;

import com.lanrorex.unicornsknis.ui.screens.MainActivity;
import com.lanrorex.unicornsknis.ui.screens.SkinsGridActivity;

/**
 * The home screen's two round buttons: 0 is the menu button (target: the activity), which opens
 * the drawer; 1 is the favorites button (target: the home binding), which opens the favorites grid.
 */
public final class MainClickListener implements View.OnClickListener {
   public final int index;
   public final Object target;

   @Override
   public final void onClick(View view) {
      // The target must match the index: a wrong pairing throws ClassCastException at click time,
      // and any other index does nothing.
      switch (this.index) {
      case 0:
         ((MainActivity) this.target).getBinding().drawerLayout.openDrawer(GravityCompat.START);
         break;
      case 1:
         // The grid is opened from the binding's root context with no collection, because a
         // Favorites grid reads none.
         SkinsGridActivity.Companion.openGrid(((DrawerBindingBase) this.target).getRoot().getContext(), SkinsGridActivity.GridType.Favorites, null);
         break;
      default:
         break;
      }
   }

   public MainClickListener(int index, Object target) {
      this.index = index;
      this.target = target;
   }
}
