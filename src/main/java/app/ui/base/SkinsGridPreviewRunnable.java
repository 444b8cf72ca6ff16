/*
 * Starts PreviewActivity for a skin picked in SkinsGridActivity. Only for non-premium skins, it
 * advances the AdsManager click counter shared with the other opening runnables and shows the
 * loaded interstitial over the grid on every third count.
 */
package app.ui.base;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.lanrorex.unicornsknis.data.entities.SkinEntity;
import com.lanrorex.unicornsknis.ui.screens.PreviewActivity;
import com.lanrorex.unicornsknis.ui.screens.SkinsGridActivity;

import ads.nativead.AdsManager;
import ads.nativead.InterstitialCallback;

public final class SkinsGridPreviewRunnable implements Runnable {
   public final SkinsGridActivity activity;
   public final SkinEntity entity;

   @Override
   public final void run() {
      PreviewActivity.start(this.activity, this.entity);
      // Premium previews skip counting entirely.
      if (!this.entity.isPremium()) {
         // every third opening shows the interstitial ad, if one is loaded
         if (++AdsManager.clickCount % 3 == 0) {
            // Example: with the counter at 2, a free preview makes it 3, and 3 % 3 == 0. The
            // counter resets to 0, and the ad shows if both AdsManager.instance and its
            // interstitialAd are set.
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

   public SkinsGridPreviewRunnable(SkinsGridActivity activity, SkinEntity entity) {
      this.activity = activity;
      this.entity = entity;
   }
}
