/*
 * With no active network, each of six screens is launched through Robolectric and must show the
 * connection-required dialog. The dialog must hide when the registered NetworkCallbacks report
 * onAvailable and come back on onLost. Its negative button must then close the dialog and finish
 * the screen. The ConnectivityManager's shadow is shared across the loop, and tearDown clears the
 * static state each app run leaves.
 */
package app.ui.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.lanrorex.unicornsknis.AppStart;
import com.lanrorex.unicornsknis.R;
import com.lanrorex.unicornsknis.ui.screens.InstructionActivity;
import com.lanrorex.unicornsknis.ui.screens.MainActivity;
import com.lanrorex.unicornsknis.ui.screens.OurCollectionsActivity;
import com.lanrorex.unicornsknis.ui.screens.SkinsGridActivity;
import com.lanrorex.unicornsknis.ui.screens.SplashActivity;
import com.lanrorex.unicornsknis.ui.screens.WelcomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetwork;

/** No connection: every screen shows the dialog; it goes when the network returns; exit closes. */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);

    @After
    public void tearDown() throws Exception {
        // Without this, the database, ads manager and view-model factory from this test's app
        // would carry into the next test.
        AppStart.reset();
    }

    @Test
    public void everyScreenShowsTheConnectionDialogUntilTheNetworkReturns() throws Exception {
        // A null active network makes every screen start out offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Class<?>[] screens = {SplashActivity.class, WelcomeActivity.class, MainActivity.class,
                SkinsGridActivity.class, OurCollectionsActivity.class, InstructionActivity.class};
        for (Class<?> screen : screens) {
            // Every screen gets the same intent, carrying GridType.All under "type".
            Intent intent = new Intent(app, screen).putExtra("type", SkinsGridActivity.GridType.All);
            Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class), intent).setup().get();
            // The latest dialog is the one this screen's setup just showed.
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(screen.getName(), dialog.isShowing());
            assertEquals(app.getString(R.string.internet_connection_required),
                    ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());

            // Every registered callback is told, as the system would tell all of them.
            for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
                callback.onAvailable(ShadowNetwork.newInstance(1));
            }
            assertFalse(dialog.isShowing());
            for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
                callback.onLost(ShadowNetwork.newInstance(1));
            }
            assertTrue(dialog.isShowing());
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            // Idling runs the work the click posted before the dialog and activity are checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(dialog.isShowing());
            assertTrue(activity.isFinishing());
        }
    }
}
