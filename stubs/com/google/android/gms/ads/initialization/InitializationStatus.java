// Stand-in for Google Mobile Ads (com.google.android.gms.ads.initialization.InitializationStatus).
package com.google.android.gms.ads.initialization;

/**
 * The status handed to OnInitializationCompleteListener; the stand-in has no adapters to report.
 */
public final class InitializationStatus {
}
