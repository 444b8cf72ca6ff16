// Stand-in for Google Mobile Ads (com.google.android.gms.ads.rewarded.RewardedAd): an empty ad, nothing leaves the machine.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

/**
 * Loads like InterstitialAd. Showing it counts as watching it: the listener gets a RewardItem
 * between shown and dismissed.
 */
public final class RewardedAd extends FullScreenAd {
    private RewardedAd() {
    }

    /**
     * Ignores adUnitId and fetches nothing, so any non-null adRequest loads; the real SDK requests
     * an ad for that unit and can fail.
     */
    public static void load(Context context, String adUnitId, final AdRequest adRequest,
            final RewardedAdLoadCallback callback) {
        answer(new Runnable() {
            @Override
            public void run() {
                if (adRequest == null) {
                    callback.onAdFailedToLoad(new LoadAdError(AdError.ERROR_CODE_INVALID_REQUEST, "No ad request."));
                } else {
                    callback.onAdLoaded(new RewardedAd());
                }
            }
        });
    }

    public void show(Activity activity, final OnUserEarnedRewardListener listener) {
        present(new Runnable() {
            @Override
            public void run() {
                listener.onUserEarnedReward(new RewardItem());
            }
        });
    }
}
