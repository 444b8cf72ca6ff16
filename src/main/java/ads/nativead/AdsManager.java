/*
 * Keeps one cached interstitial ad and one cached rewarded ad, each loaded from an ad unit id held
 * in string resources. A load starts only when the matching field is null. The SDK callback later
 * fills that field, and the full-screen callbacks clear it after showing and call the load method
 * again. The shared instance is created by the initialization listener, and adRequest must be
 * assigned before either load method runs.
 */
package ads.nativead;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.lanrorex.unicornsknis.R;

import kotlin.jvm.internal.Intrinsics;

public final class AdsManager {
    @SuppressLint("StaticFieldLeak")
    public  static AdsManager instance;
    @Nullable
    public RewardedAd rewardedAd;
    @Nullable
    public AdRequest adRequest;
    @Nullable
    public InterstitialAd interstitialAd;
    public final Context context;

    public AdsManager(Context context) {
        this.context = context;
    }

    public static int clickCount = 0;

    public static final Companion Companion = new Companion();

    public final void loadInterstitial() {
        // A cached ad means there is nothing to load. The field stays null until onAdLoaded fires,
        // so a call made while a load is pending starts another one.
        if(interstitialAd!= null) {
            Log.d("AdsManager", "Реклама загружена и готова к показу.");
        } else {
            // Load a new interstitial ad
            InterstitialAdLoadCallback adLoadCallback = (new InterstitialAdLoadCallback() {
                // Called when interstitial ad is loaded
                @Override
                public void onAdLoaded(InterstitialAd interstitialAd) {
                    Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
                    AdsManager.this.interstitialAd  = interstitialAd;
                }

                // Called when interstitial ad fails to load
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
                    // Only the error code is logged and the field stays null, so the next call to
                    // loadInterstitial tries again.
                    Log.e("AdsManager","[ onAdFailedToLoad ] ErrorCode: " + loadAdError.getCode());
                }
            });
            // Throws NullPointerException here when adRequest was never assigned, before any load
            // is started.
            Intrinsics.checkNotNull(adRequest);
            InterstitialAd.load(
                    context,
                    context.getString(R.string.admob_interstitial_id),
                    adRequest,
                    adLoadCallback
            );
        }
    }

    public final void loadRewarded(){
        if(rewardedAd!= null) {
            // ready to show
            Log.d("AdsManager", "Реклама загружена и готова к показу.");
        } else {
            // Load a new rewarded ad
            RewardedAdLoadCallback adLoadCallback = (new RewardedAdLoadCallback() {
                // Called when rewarded ad is loaded
                @Override
                public void onAdLoaded(RewardedAd rewardedAd) {
                    Intrinsics.checkNotNullParameter(rewardedAd, "rewardedAd");
                    // Stored on the manager so the next loadRewarded call sees a ready ad and
                    // skips loading.
                    AdsManager.this.rewardedAd  = rewardedAd;
                }

                // Called when rewarded ad fails to load
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
                    Log.e("AdsManager","[ onAdFailedToLoad ] ErrorCode: " + loadAdError.getCode());
                }
            });
            Intrinsics.checkNotNull(adRequest);
            RewardedAd.load(
                    context,
                    context.getString(R.string.admob_reward_id),
                    adRequest,
                    adLoadCallback
            );
        }
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
