// Stand-in for Google Mobile Ads (com.google.android.gms.ads.MobileAds): no ad service is reached.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Initialises the local ad network: completion is reported on the main looper after the call
 * returns, as the real SDK answers asynchronously.
 */
public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, final OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // This status reports no adapters, unlike the SDK's, which maps each adapter to
                // its state.
                listener.onInitializationComplete(new InitializationStatus());
            }
        });
    }
}
