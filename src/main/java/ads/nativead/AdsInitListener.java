package ads.nativead;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Creates the shared AdsManager when Mobile Ads initialization completes, whatever the status
 * says, and runs the callback only after the instance exists.
 */
public final class AdsInitListener implements OnInitializationCompleteListener {
    public final Context context;
    public final h.k.a.a callback;
    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        AdsManager.instance = new AdsManager(context);
        callback.a();
    }

    public AdsInitListener(Context context, h.k.a.a callback) {
        this.context = context;
        this.callback = callback;
    }
}
