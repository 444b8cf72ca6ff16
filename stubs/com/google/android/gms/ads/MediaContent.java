// Stand-in for Google Mobile Ads (com.google.android.gms.ads.MediaContent).
package com.google.android.gms.ads;

/**
 * The media of a native ad; the stand-in's ads carry no image or video.
 */
public final class MediaContent {
}
