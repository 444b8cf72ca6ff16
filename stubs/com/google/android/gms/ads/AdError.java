// Stand-in for Google Mobile Ads (com.google.android.gms.ads.AdError).
package com.google.android.gms.ads;

/**
 * An error reported to an ad callback: a code and a message.
 */
public class AdError {
    /** A load was asked for without a request. */
    public static final int ERROR_CODE_INVALID_REQUEST = 1;
    /** A full-screen ad was shown a second time. */
    public static final int ERROR_CODE_AD_REUSED = 2;

    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
