// Stand-in for Google Mobile Ads: the part that the stand-in interstitial, rewarded and app-open ads share.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * A loaded full-screen ad of the stand-in network. Nothing is drawn: showing reports shown, then
 * dismissed, to the callback on the main looper. An ad shows once; a second show reports a
 * failure instead.
 */
public abstract class FullScreenAd {
    private FullScreenContentCallback fullScreenContentCallback;
    private boolean shown;

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    /** Shows the ad; whileShown (may be null) runs between shown and dismissed. */
    protected void present(final Runnable whileShown) {
        final FullScreenContentCallback callback = fullScreenContentCallback;
        final boolean reused = shown;
        shown = true;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (reused) {
                    if (callback != null) {
                        callback.onAdFailedToShowFullScreenContent(
                                new AdError(AdError.ERROR_CODE_AD_REUSED, "The ad has already been shown."));
                    }
                    return;
                }
                if (callback != null) callback.onAdShowedFullScreenContent();
                if (whileShown != null) whileShown.run();
                // Dismissed follows at once in the same posted run, while with the SDK it waits
                // until the user closes the ad.
                if (callback != null) callback.onAdDismissedFullScreenContent();
            }
        });
    }

    /** Runs the load on the main looper, after the caller's load call has returned. */
    protected static void answer(Runnable load) {
        new Handler(Looper.getMainLooper()).post(load);
    }
}
