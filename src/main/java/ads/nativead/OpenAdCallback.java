/*
 * Tracks an app-open ad shown through the given helper. The static showing flag is set while the
 * ad is on screen; on dismissal the ad reference is dropped, the flag cleared and a new ad loaded.
 */
package ads.nativead;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.lanrorex.unicornsknis.admob.OpenAdsHelper;

public final class OpenAdCallback extends FullScreenContentCallback {
    public final OpenAdsHelper helper;
    public OpenAdCallback(OpenAdsHelper helper) {
        this.helper = helper;
    }
    @Override
    public void onAdDismissedFullScreenContent() {
        // Set the reference to null.
        this.helper.appOpenAd = null;
        OpenAdsHelper.isShowingAd = false;
        this.helper.loadAd();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        OpenAdsHelper.isShowingAd = true;
    }
}
