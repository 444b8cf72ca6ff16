// Stand-in for the GDPR consent library's check result (modules.consent.gdpr).
package modules.consent.gdpr;

/**
 * What a location check found, handed to the activity when the consent must be asked.
 */
public final class ConsentPreparationData {
    /** The location found. */
    public ConsentLocation location;
    /** The time zone the location was read from, or null when no check ran. */
    public String timeZone;

    /** Starts a fresh result: no location and no time zone yet. */
    public void reset() {
        location = ConsentLocation.UNDEFINED;
        timeZone = null;
    }
}
