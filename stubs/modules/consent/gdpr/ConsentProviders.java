// Stand-in for the GDPR consent library's provider list (modules.consent.gdpr).
package modules.consent.gdpr;

/**
 * The providers that the application registers at start.
 */
public final class ConsentProviders {
    public static ConsentProvider adMob;
    public static ConsentProvider oneSignal;

    private ConsentProviders() {
    }
}
