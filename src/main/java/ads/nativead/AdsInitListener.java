/*
 * Runs when ads SDK initialization completes. It creates the shared AdsManager from the stored
 * context, then invokes the caller's callback, so later ad loads have a manager to use.
 */
package ads.nativead;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AdsInitListener implements OnInitializationCompleteListener {
    public final Context context;
    public final Function0<Unit> callback;
    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        // Set before the callback runs, so the callback can already read AdsManager.instance.
        AdsManager.instance = new AdsManager(context);
        callback.invoke();
    }

    public AdsInitListener(Context context, Function0<Unit> callback) {
        this.context = context;
        this.callback = callback;
    }
}
