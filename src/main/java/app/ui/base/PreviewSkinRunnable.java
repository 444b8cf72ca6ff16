/*
 * Starts PreviewActivity for a skin from MainActivity. For non-premium skins only, it advances the
 * AdsManager click counter shared with the other opening runnables and shows the loaded
 * interstitial on every third count.
 */
package app.ui.base;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.lanrorex.unicornsknis.data.entities.SkinEntity;
import com.lanrorex.unicornsknis.ui.screens.MainActivity;
import com.lanrorex.unicornsknis.ui.screens.PreviewActivity;

import ads.nativead.AdsManager;
import ads.nativead.InterstitialCallback;

public final class PreviewSkinRunnable implements Runnable {
   public final MainActivity activity;
   public final SkinEntity entity;

   @Override
   public final void run() {
      PreviewActivity.start(this.activity, this.entity);
      // Premium skins neither count nor show an ad. With the counter at 2, a premium preview
      // leaves it at 2, and the next free preview makes it 3 and triggers the ad.
      if (!this.entity.isPremium()) {
         // every third opening shows the interstitial ad, if one is loaded
         if (++AdsManager.clickCount % 3 == 0) {
            // The reset comes before the null checks, so a turn that lands on 3 with no ad loaded
            // is lost.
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

   }

   public PreviewSkinRunnable(MainActivity activity, SkinEntity entity) {
      this.activity = activity;
      this.entity = entity;
   }
}
