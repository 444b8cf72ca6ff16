// Stand-in for the GDPR consent library's location check (modules.consent.gdpr): the device's time zone replaces the library's server.
package modules.consent.gdpr;

import android.os.Handler;
import android.os.Looper;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.TimeZone;

/**
 * Finds where the user is and tells the callback, on the main looper after execute returns. A
 * user outside the EEA (and the UK) gets AUTOMATIC_PERSONAL_CONSENT, which is kept; otherwise the
 * callback is asked to show the dialog.
 */
public final class ConsentPreparationTask {
    /** The time zones of the EEA countries and the UK. */
    private static final Set<String> EEA_TIME_ZONES = new HashSet<>(Arrays.asList(
            "Europe/Vienna", "Europe/Brussels", "Europe/Sofia", "Europe/Zagreb", "Asia/Nicosia",
            "Asia/Famagusta", "Europe/Nicosia", "Europe/Prague", "Europe/Copenhagen", "Europe/Tallinn",
            "Europe/Helsinki", "Europe/Mariehamn", "Europe/Paris", "Europe/Berlin", "Europe/Busingen",
            "Europe/Athens", "Europe/Budapest", "Europe/Dublin", "Europe/Rome", "Europe/Riga",
            "Europe/Vilnius", "Europe/Luxembourg", "Europe/Malta", "Europe/Amsterdam", "Europe/Warsaw",
            "Europe/Lisbon", "Atlantic/Madeira", "Atlantic/Azores", "Europe/Bucharest",
            "Europe/Bratislava", "Europe/Ljubljana", "Europe/Madrid", "Africa/Ceuta", "Atlantic/Canary",
            "Europe/Stockholm", "Atlantic/Reykjavik", "Europe/Vaduz", "Europe/Oslo",
            "Arctic/Longyearbyen", "Europe/London"));

    private final ConsentStore.Callback callback;
    private final ConsentSetup setup;

    public ConsentPreparationTask(ConsentStore.Callback callback, ConsentSetup setup) {
        this.callback = callback;
        this.setup = setup;
    }

    public void execute() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                finish(check());
            }
        });
    }

    private ConsentPreparationData check() {
        ConsentPreparationData data = new ConsentPreparationData();
        data.reset();
        if (Arrays.asList(setup.locationChecks).contains(LocationCheck.INTERNET)) {
            data.timeZone = TimeZone.getDefault().getID();
            data.location = EEA_TIME_ZONES.contains(data.timeZone) ? ConsentLocation.IN_EEA : ConsentLocation.NOT_IN_EEA;
        }
        return data;
    }

    private void finish(ConsentPreparationData data) {
        ConsentStore store = ConsentStore.getInstance();
        if (store.preparationTask == this) store.preparationTask = null;
        if (data.location == ConsentLocation.NOT_IN_EEA) {
            ConsentState state = new ConsentState(Consent.AUTOMATIC_PERSONAL_CONSENT, data.location);
            store.save(state);
            callback.onConsentInfoUpdate(state, true);
        } else {
            callback.onConsentNeedsToBeRequested(data);
        }
    }
}
