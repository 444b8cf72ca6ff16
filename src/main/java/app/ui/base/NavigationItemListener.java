/*
 * Handles taps in the navigation drawer. It closes the drawer at the start edge, then posts the
 * action for the tapped menu id to the activity's main handler with a 200 ms delay. The actions
 * open daily or premium skins through MainActivity, start the instruction or collections screens,
 * finish the activity, or open the privacy policy or store page through ACTION_VIEW. Ids not
 * listed do nothing.
 */
package app.ui.base;

import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.MenuItem;

import app.databinding.DrawerBindingBase;

import com.google.android.material.navigation.NavigationView;
import com.lanrorex.unicornsknis.R;
import com.lanrorex.unicornsknis.ui.screens.InstructionActivity;
import com.lanrorex.unicornsknis.ui.screens.MainActivity;
import com.lanrorex.unicornsknis.ui.screens.OurCollectionsActivity;

public final class NavigationItemListener implements NavigationView.OnNavigationItemSelectedListener {
   public final DrawerBindingBase binding;
   public final MainActivity activity;

   @Override
   public final boolean onNavigationItemSelected(final MenuItem item) {
      // Closing is requested first, so the delayed action runs while or after the drawer slides
      // shut.
      this.binding.drawerLayout.closeDrawer(Gravity.START);
      // item is final so the anonymous Runnable can still read it after this method has returned.
      Runnable openItem = new Runnable() {
         @Override
         public final void run() {
            switch(item.getItemId()) {
            case R.id.nav_daily_skins:
               NavigationItemListener.this.activity.openDailySkins();
               break;
            case R.id.nav_exit:
               NavigationItemListener.this.activity.finish();
               break;
            case R.id.nav_how_to_use:
               NavigationItemListener.this.activity.startActivity(new Intent(NavigationItemListener.this.activity, InstructionActivity.class));
               break;
            case R.id.nav_our_collections:
               NavigationItemListener.this.activity.startActivity(new Intent(NavigationItemListener.this.activity, OurCollectionsActivity.class));
               break;
            case R.id.nav_premium_skins:
               NavigationItemListener.this.activity.openPremiumSkins();
               break;
            case R.id.nav_privacy_policy:
               // The privacy address comes from a string resource, so it can change without
               // touching this code.
               NavigationItemListener.this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(NavigationItemListener.this.activity.getString(R.string.privacy_url))));
               break;
            case R.id.nav_rate_us:
               NavigationItemListener.this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.skins")));
               break;
            default:
               break;
            }

         }
      };
      this.activity.getMainHandler().postDelayed(openItem, 200L);
      // Returning false tells NavigationView not to show the item as selected, so no drawer entry
      // stays highlighted.
      return false;
   }

   public NavigationItemListener(DrawerBindingBase binding, MainActivity activity) {
      this.binding = binding;
      this.activity = activity;
   }
}
