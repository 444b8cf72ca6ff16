// Stand-in for Google Mobile Ads (com.google.android.gms.ads.interstitial.InterstitialAd): an empty ad, nothing leaves the machine.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.LoadAdError;

/**
 * Every load with a request is filled with a new empty ad, handed to the callback on the main
 * looper; a load without a request fails.
 */
public final class InterstitialAd extends FullScreenAd {
    private InterstitialAd() {
    }

    public static void load(Context context, String adUnitId, final AdRequest adRequest,
            final InterstitialAdLoadCallback callback) {
        answer(new Runnable() {
            @Override
            public void run() {
                if (adRequest == null) {
                    callback.onAdFailedToLoad(new LoadAdError(AdError.ERROR_CODE_INVALID_REQUEST, "No ad request."));
                } else {
                    callback.onAdLoaded(new InterstitialAd());
                }
            }
        });
    }

    /**
     * The activity is ignored: only the callbacks run, and nothing appears over it.
     */
    public void show(Activity activity) {
        present(null);
    }
}
