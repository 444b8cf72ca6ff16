/*
 * Opens the collection grid for a collection picked on MainActivity, then advances the click
 * counter shared through AdsManager and shows the loaded interstitial on every third count.
 * CollectionClickReference posts it with a 75 ms delay.
 */
package app.ui.base;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.lanrorex.unicornsknis.data.entities.CollectionEntity;
import com.lanrorex.unicornsknis.ui.screens.MainActivity;
import com.lanrorex.unicornsknis.ui.screens.SkinsGridActivity;

import ads.nativead.AdsManager;
import ads.nativead.InterstitialCallback;

public final class ShowCollectionRunnable implements Runnable {
   public final MainActivity activity;
   public final CollectionEntity entity;

   @Override
   public final void run() {
      SkinsGridActivity.Companion.openGrid(this.activity, SkinsGridActivity.GridType.Collection, this.entity);
      // every third opening shows the interstitial ad, if one is loaded
      if (++AdsManager.clickCount % 3 == 0) {
         // Because this reset comes before checking for an ad, a count that reaches 3 while no ad
         // is loaded still starts a new cycle of three.
         AdsManager.clickCount = 0;
         AdsManager adsManager = AdsManager.instance;
         if (adsManager != null) {
            InterstitialAd interstitialAd = adsManager.interstitialAd;
            if (interstitialAd != null) {
               interstitialAd.setFullScreenContentCallback(new InterstitialCallback());
               interstitialAd.show(this.activity);
            }
         }
      }
   }

   public ShowCollectionRunnable(MainActivity activity, CollectionEntity entity) {
      this.activity = activity;
      this.entity = entity;
   }
}
