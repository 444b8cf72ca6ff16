// Stand-in for Google Mobile Ads (com.google.android.gms.ads.rewarded.RewardItem).
package com.google.android.gms.ads.rewarded;

/**
 * The reward of a watched rewarded ad; the app reads none of its values.
 */
public final class RewardItem {
}
