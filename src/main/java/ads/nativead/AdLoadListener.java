/*
 * Handles ad load failures. It checks that the error is non-null, passes it to the base
 * AdListener, then logs its message using the PreviewActivity class name as the tag.
 */
package ads.nativead;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.lanrorex.unicornsknis.ui.screens.PreviewActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AdLoadListener extends AdListener {
    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        super.onAdFailedToLoad(loadAdError);
        Log.e(PreviewActivity.class.getCanonicalName(),loadAdError.getMessage());
    }
}
