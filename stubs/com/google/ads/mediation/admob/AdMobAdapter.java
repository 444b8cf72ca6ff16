// Stand-in for Google Mobile Ads' AdMob adapter (com.google.ads.mediation.admob.AdMobAdapter).
package com.google.ads.mediation.admob;

/**
 * The key under which an AdRequest keeps the AdMob network's extras (such as npa).
 */
public final class AdMobAdapter {
    private AdMobAdapter() {
    }
}
