// Stand-in for the GDPR consent library's setup (modules.consent.gdpr).
package modules.consent.gdpr;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * How consent is asked. j, l, n, q and s are kept as the app sets them; this stand-in reads none
 * of them.
 */
public final class ConsentSetup implements Serializable {
    /** The providers that the dialog lists. */
    public final ConsentProvider[] providers;
    /** The privacy policy address that the dialog gives. */
    public String policyLink;
    /** The dialog offers the non-personal answer. */
    public boolean allowNonPersonal;
    /** The dialog may be cancelled, which keeps NO_CONSENT. */
    public boolean cancelable;
    /** The dialog offers the NO_CONSENT answer. */
    public boolean allowNoConsent;
    public boolean j;
    public boolean l;
    /** The location checks to run. */
    public LocationCheck[] locationChecks = new LocationCheck[0];
    public boolean n;
    public boolean q;
    /** The publisher ids that the real library's server check asks about. */
    public final ArrayList<String> publisherIdsToCheck = new ArrayList<>();
    public boolean s;

    public ConsentSetup(ConsentProvider... providers) {
        this.providers = providers;
    }
}
