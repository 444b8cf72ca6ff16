package ads.nativead;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.jvm.internal.Intrinsics;

/**
 * Full-screen callbacks for rewarded ads. Once an ad shows, the shared manager drops it and starts
 * loading the next one; dismissal and show failures are only logged.
 */
public final class RewardedCallback extends FullScreenContentCallback {
    @Override
    public void onAdShowedFullScreenContent() {
        AdsManager manager = AdsManager.instance;
        if(manager!=null) {
            // Must be cleared first, since loadRewarded loads nothing while an ad is still cached.
            manager.rewardedAd = null;
            manager.loadRewarded();
        }
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.e("AdsManager","[ onAdDismissedFullScreenContent ]");
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Called when ad fails to show.
        Intrinsics.checkNotNullParameter(adError, "adError");
        Log.e("AdsManager","[ onAdFailedToShowFullScreenContent ] ErrorCode: " + adError.getCode());
    }
}
