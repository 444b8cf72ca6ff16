/*
 * Routes away from the splash screen. It reads the welcome_completed flag from the private
 * app_state preferences, then starts MainActivity if the flag is true and WelcomeActivity
 * otherwise.
 */
package app.ui.base;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.lanrorex.unicornsknis.ui.screens.MainActivity;
import com.lanrorex.unicornsknis.ui.screens.SplashActivity;
import com.lanrorex.unicornsknis.ui.screens.WelcomeActivity;

public final class SplashRouteRunnable implements Runnable {
   public final SplashActivity activity;

   @Override
   public final void run() {
      SharedPreferences preferences = this.activity.getSharedPreferences("app_state", Context.MODE_PRIVATE);
      // The default of false sends a first launch, which has no stored flag, to the welcome
      // screen.
      if (preferences.getBoolean("welcome_completed", false)) {
         activity.startActivity(new Intent(activity, MainActivity.class));
         // finish() in both branches removes the splash screen from the back stack.
         activity.finish();
      } else {
         activity.startActivity(new Intent(activity, WelcomeActivity.class));
         activity.finish();
      }

   }

   public SplashRouteRunnable(SplashActivity activity) {
      this.activity = activity;
   }
}
