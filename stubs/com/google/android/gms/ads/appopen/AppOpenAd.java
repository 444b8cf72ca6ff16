// Stand-in for Google Mobile Ads (com.google.android.gms.ads.appopen.AppOpenAd): an empty ad, nothing leaves the machine.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.LoadAdError;

/**
 * Loads like InterstitialAd, for the orientation asked for.
 */
public final class AppOpenAd extends FullScreenAd {
    public static final int APP_OPEN_AD_ORIENTATION_PORTRAIT = 1;

    private AppOpenAd() {
    }

    /**
     * The SDK may find no ad to fill a request; here every request succeeds, and the orientation
     * is ignored.
     */
    public static void load(Context context, String adUnitId, final AdRequest adRequest, int orientation,
            final AppOpenAdLoadCallback callback) {
        answer(new Runnable() {
            @Override
            public void run() {
                if (adRequest == null) {
                    callback.onAdFailedToLoad(new LoadAdError(AdError.ERROR_CODE_INVALID_REQUEST, "No ad request."));
                } else {
                    callback.onAdLoaded(new AppOpenAd());
                }
            }
        });
    }

    public void show(Activity activity) {
        present(null);
    }

    public abstract static class AppOpenAdLoadCallback {
        public void onAdLoaded(AppOpenAd ad) {
        }

        public void onAdFailedToLoad(LoadAdError loadAdError) {
        }
    }
}
