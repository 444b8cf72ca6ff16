/*
 * Abstract binding base for a native ad layout, keeping the ad view, media view, icon, rating bar,
 * button, divider and text views as final fields for code that fills in ad content.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public abstract class NativeAdBaseBinding extends ViewDataBinding {

    @NonNull
    public final View divider;

    @NonNull
    public final TextView body;

    @NonNull
    public final Button cta;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final MediaView mediaView;

    @NonNull
    public final TextView primaryText;

    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final NativeAdView adView;

    /**
     * A subclass must pass the views in exactly this parameter order; it differs from the order of
     * any slot numbering the subclass uses.
     */
    public NativeAdBaseBinding(@Nullable Object _bindingComponent, @NonNull View _root
        , int _localFieldCount, @NonNull ConstraintLayout background, @NonNull View divider
        , @NonNull TextView adNotificationView, @NonNull TextView body
        , @NonNull ConstraintLayout content, @NonNull Button cta, @NonNull LinearLayout headline
        , @NonNull ImageView icon, @NonNull MediaView mediaView, @NonNull ConstraintLayout middle
        , @NonNull TextView primary, @NonNull RatingBar ratingBar, @NonNull LinearLayout rowTwo
        , @NonNull TextView secondary, @NonNull NativeAdView adView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.body = body;
        this.cta = cta;
        this.icon = icon;
        this.mediaView = mediaView;
        // The parameter named primary is stored under the name primaryText.
        this.primaryText = primary;
        this.ratingBar = ratingBar;
        this.adView = adView;
    }
}
