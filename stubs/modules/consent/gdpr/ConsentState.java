// Stand-in for the GDPR consent library's consent state (modules.consent.gdpr).
package modules.consent.gdpr;

/**
 * A consent and the location it was given for.
 */
public final class ConsentState {
    /** The consent. */
    public final Consent consent;
    public final ConsentLocation location;

    public ConsentState(Consent consent, ConsentLocation location) {
        this.consent = consent;
        this.location = location;
    }
}
