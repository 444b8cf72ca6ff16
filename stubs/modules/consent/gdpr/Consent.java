// Stand-in for the GDPR consent library's consent values (modules.consent.gdpr).
package modules.consent.gdpr;

/**
 * The answers a consent can hold. UNKNOWN must stay first and NO_CONSENT second: the app reads
 * their ordinals.
 */
public enum Consent {
    UNKNOWN,
    NO_CONSENT,
    NON_PERSONAL_CONSENT_ONLY,
    PERSONAL_CONSENT,
    /** Given without asking, because the user is outside the area where consent is asked. */
    AUTOMATIC_PERSONAL_CONSENT
}
