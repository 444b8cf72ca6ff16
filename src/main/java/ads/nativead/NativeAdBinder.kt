/*
 * Fills a Google Mobile Ads native ad into the views of an inflated layout binding once the SDK
 * reports that the ad has loaded. Each child view is registered as an asset view on the
 * NativeAdView. Headline and media are always set, while body, call to action, icon and star
 * rating are shown or hidden depending on whether the ad supplies them. The filled view is then
 * handed to the SDK and made visible.
 */
package ads.nativead

import android.view.View
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import app.databinding.NativeAdBaseBinding
import androidx.appcompat.app.AppCompatActivity

class NativeAdBinder(
    host: AppCompatActivity,
    private val binding: NativeAdBaseBinding,
) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(ad: NativeAd) {
        // Registering the children tells the SDK which view shows which asset; the casts below
        // depend on these being a TextView, an AppCompatButton, an AppCompatImageView and a
        // RatingBar.
        binding.adView.mediaView = binding.mediaView
        binding.adView.headlineView = binding.primaryText
        binding.adView.bodyView = binding.body
        binding.adView.callToActionView = binding.cta
        binding.adView.iconView = binding.icon
        binding.adView.starRatingView = binding.ratingBar
        (binding.adView.headlineView as TextView).text = ad.headline
        binding.adView.mediaView.mediaContent = ad.mediaContent

        // An optional asset that is missing is set to GONE, so it takes no space in the layout.
        if (ad.body == null) {
            binding.adView.bodyView.visibility = View.GONE
        } else {
            binding.adView.bodyView.visibility = View.VISIBLE
            (binding.adView.bodyView as TextView).text = ad.body
        }

        if (ad.callToAction == null) {
            binding.adView.callToActionView.visibility = View.GONE
        } else {
            binding.adView.callToActionView.visibility = View.VISIBLE
            (binding.adView.callToActionView as AppCompatButton).text = ad.callToAction
        }

        if (ad.icon == null) {
            binding.adView.iconView.visibility = View.GONE
        } else {
            (binding.adView.iconView as AppCompatImageView).setImageDrawable(ad.icon!!.drawable)
            binding.adView.iconView.visibility = View.VISIBLE
        }

        // A rating of zero counts as missing: 0.0 becomes null and hides the bar, while 4.5 is
        // shown.
        val rating = ad.starRating?.takeIf { it.toFloat() != 0.0f }
        if (rating != null) {
            (binding.adView.starRatingView as RatingBar).rating = rating.toFloat()
            binding.adView.starRatingView.visibility = View.VISIBLE
        } else {
            binding.adView.starRatingView.visibility = View.GONE
        }

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        binding.adView.setNativeAd(ad)

        // Ensure the view is visible
        binding.adView.visibility = View.VISIBLE
    }
}
