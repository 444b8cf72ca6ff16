// Stand-in for the GDPR consent library's dialog (modules.consent.gdpr).
package modules.consent.gdpr;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

/**
 * Lists the setup's providers and its privacy policy, and keeps the user's answer: personal, or
 * non-personal and no consent where the setup offers them. The activity, when it is a
 * ConsentStore.Callback, is then told the new state.
 */
public final class ConsentDialog extends DialogFragment {
    private static final String ARG_SETUP = "setup";
    private static final String ARG_LOCATION = "location";

    static ConsentDialog newInstance(ConsentSetup setup, ConsentLocation location) {
        Bundle arguments = new Bundle();
        arguments.putSerializable(ARG_SETUP, setup);
        arguments.putSerializable(ARG_LOCATION, location);
        ConsentDialog dialog = new ConsentDialog();
        dialog.setArguments(arguments);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ConsentSetup setup = (ConsentSetup) requireArguments().getSerializable(ARG_SETUP);
        setCancelable(setup.cancelable);
        StringBuilder message = new StringBuilder("We and these services use your data:\n");
        for (ConsentProvider provider : setup.providers) {
            message.append('\n').append(provider.name).append(" (").append(provider.type).append("): ")
                    .append(provider.privacyUrl);
            if (provider.showDetails && provider.detailsUrl != null) {
                message.append("\n    ").append(provider.detailsUrl);
            }
        }
        message.append("\n\nPrivacy policy: ").append(setup.policyLink);
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setTitle("Your privacy")
                .setMessage(message)
                .setPositiveButton("Personal ads", (dialog, which) -> answer(Consent.PERSONAL_CONSENT));
        if (setup.allowNonPersonal) {
            builder.setNeutralButton("Non-personal ads", (dialog, which) -> answer(Consent.NON_PERSONAL_CONSENT_ONLY));
        }
        if (setup.allowNoConsent) {
            builder.setNegativeButton("No consent", (dialog, which) -> answer(Consent.NO_CONSENT));
        }
        return builder.create();
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        answer(Consent.NO_CONSENT);
    }

    private void answer(Consent consent) {
        ConsentLocation location = (ConsentLocation) requireArguments().getSerializable(ARG_LOCATION);
        ConsentState state = new ConsentState(consent, location);
        ConsentStore.getInstance().save(state);
        if (getActivity() instanceof ConsentStore.Callback) {
            ((ConsentStore.Callback) getActivity()).onConsentInfoUpdate(state, true);
        }
    }
}
