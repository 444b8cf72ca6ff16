// Stand-in for Google Mobile Ads (com.google.android.gms.ads.AdSize).
package com.google.android.gms.ads;

import android.content.Context;

/**
 * A banner size in dp.
 */
public final class AdSize {
    final int width;
    final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * The full width asked for, with the height of the standard banner that fits it: 50 dp below
     * 468 dp, 60 dp below 728 dp, 90 dp from there.
     */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // Ignores the context, while the SDK derives the adaptive height from the device's screen.
        int height = width < 468 ? 50 : width < 728 ? 60 : 90;
        return new AdSize(width, height);
    }
}
