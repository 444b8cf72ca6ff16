// Stand-in for a Play services internal class (modules.play.services.core.internal.common.DefaultProvider): only the type and the constructor zam calls.
package modules.play.services.core.internal.common;

import android.content.Context;

import com.google.android.gms.internal.base.zal;

/**
 * The default provider that zam starts with.
 */
public final class DefaultProvider implements zal {
    public DefaultProvider(Context context) {
    }
}
