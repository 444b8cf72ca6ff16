// Stand-in for the GDPR consent library's location checks (modules.consent.gdpr).
package modules.consent.gdpr;

/**
 * The ways the location may be checked.
 */
public enum LocationCheck {
    /**
     * The real library asks a server; this stand-in decides from the device's time zone instead,
     * so nothing leaves the machine.
     */
    INTERNET
}
