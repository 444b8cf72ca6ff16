// Stand-in for the GDPR consent library's store (modules.consent.gdpr): keeps the consent on the device, asks no server.
package modules.consent.gdpr;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.FragmentManager;

/**
 * The consent singleton. The application fills context and preferences once; the consent and the
 * location it was given for are kept in those preferences.
 */
public final class ConsentStore {
    private static final String KEY_CONSENT = "consent";
    private static final String KEY_LOCATION = "consent_location";
    private static ConsentStore instance;

    /** Set by the application; null means the store was never initialised. */
    @SuppressLint("StaticFieldLeak")
    public Context context;
    /** Set by the application: where the consent is kept. */
    public SharedPreferences preferences;
    /** The location check that the activity started last. */
    public ConsentPreparationTask preparationTask;

    private ConsentStore() {
    }

    public static synchronized ConsentStore getInstance() {
        if (instance == null) instance = new ConsentStore();
        return instance;
    }

    /** The kept consent state; UNKNOWN and UNDEFINED while nothing is kept. */
    public ConsentState currentState() {
        Consent consent = Consent.valueOf(preferences.getString(KEY_CONSENT, Consent.UNKNOWN.name()));
        ConsentLocation location = ConsentLocation.valueOf(
                preferences.getString(KEY_LOCATION, ConsentLocation.UNDEFINED.name()));
        return new ConsentState(consent, location);
    }

    /** Keeps a new consent state. */
    void save(ConsentState state) {
        preferences.edit()
                .putString(KEY_CONSENT, state.consent.name())
                .putString(KEY_LOCATION, state.location.name())
                .apply();
    }

    /** Shows the consent dialog of this setup, tagged with ConsentDialog's class name. */
    public void showDialog(FragmentManager fragmentManager, ConsentSetup setup, ConsentLocation location) {
        ConsentDialog.newInstance(setup, location).show(fragmentManager, ConsentDialog.class.getName());
    }

    /** What the activity that asks for consent is told. */
    public interface Callback {
        /** The consent must be asked: the check's data says for which location. */
        void onConsentNeedsToBeRequested(ConsentPreparationData data);

        /** The consent state is known; isNewState is true when it was just decided. */
        void onConsentInfoUpdate(ConsentState consentState, boolean isNewState);
    }
}
