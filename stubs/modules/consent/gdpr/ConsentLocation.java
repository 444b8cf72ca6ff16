// Stand-in for the GDPR consent library's user location (modules.consent.gdpr).
package modules.consent.gdpr;

/**
 * Where the user is, as far as consent is concerned.
 */
public enum ConsentLocation {
    IN_EEA,
    NOT_IN_EEA,
    UNDEFINED
}
