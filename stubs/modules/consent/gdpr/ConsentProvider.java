// Stand-in for the GDPR consent library's provider (modules.consent.gdpr).
package modules.consent.gdpr;

import android.content.Context;

import java.io.Serializable;

/**
 * A service that the consent covers, as the consent dialog lists it.
 */
public final class ConsentProvider implements Serializable {
    public final String name;
    public final String privacyUrl;
    /** What the service is used for, read from the string resource it was given. */
    public final String type;
    /** True for an ad network, whose ads the personal or non-personal answer decides. */
    public final boolean adNetwork;
    /** When true, the dialog also gives detailsUrl. */
    public boolean showDetails;
    public String detailsUrl;

    public ConsentProvider(Context context, String name, String privacyUrl, int typeResId, boolean adNetwork) {
        this.name = name;
        this.privacyUrl = privacyUrl;
        this.type = context.getString(typeResId);
        this.adNetwork = adNetwork;
    }
}
