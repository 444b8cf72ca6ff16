// Stand-in for Google Mobile Ads (com.google.android.gms.ads.FullScreenContentCallback).
package com.google.android.gms.ads;

/**
 * Told when a full-screen ad is shown, dismissed, or cannot be shown; each method does nothing
 * unless overridden.
 */
public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
