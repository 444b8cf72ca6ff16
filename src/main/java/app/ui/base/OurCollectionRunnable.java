/*
 * Opens the grid for one collection from OurCollectionsActivity and counts the opening in the
 * static click counter held by AdsManager. On every third count it shows the loaded interstitial
 * over this activity.
 */
package app.ui.base;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.lanrorex.unicornsknis.data.entities.CollectionEntity;
import com.lanrorex.unicornsknis.ui.screens.OurCollectionsActivity;
import com.lanrorex.unicornsknis.ui.screens.SkinsGridActivity;

import ads.nativead.AdsManager;
import ads.nativead.InterstitialCallback;

public final class OurCollectionRunnable implements Runnable {
   public final OurCollectionsActivity activity;
   public final CollectionEntity entity;

   @Override
   public final void run() {
      SkinsGridActivity.Companion.openGrid(this.activity, SkinsGridActivity.GridType.Collection, this.entity);
      // every third opening shows the interstitial ad, if one is loaded
      if (++AdsManager.clickCount % 3 == 0) {
         // The counter resets to 0 before checking whether an ad is loaded. A third opening with
         // no ad starts a fresh cycle of three instead of retrying on the next click.
         AdsManager.clickCount = 0;
         AdsManager adsManager = AdsManager.instance;
         if (adsManager != null) {
            InterstitialAd interstitialAd = adsManager.interstitialAd;
            if (interstitialAd != null) {
               // A new callback is attached before each show.
               interstitialAd.setFullScreenContentCallback(new InterstitialCallback());
               interstitialAd.show(this.activity);
            }
         }
      }
   }

   public OurCollectionRunnable(OurCollectionsActivity activity, CollectionEntity entity) {
      this.activity = activity;
      this.entity = entity;
   }
}
