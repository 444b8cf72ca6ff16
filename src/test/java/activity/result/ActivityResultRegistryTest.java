/*
 * Drives an ActivityResultRegistry whose doLaunch only records request codes, with a string
 * contract whose result text shows both the result code and the action. The tests cover reuse of a
 * key's code, results that arrive after unregister and wait for the next register, full release of
 * a key, redrawing of taken codes, and the parcel and text forms of ActivityResult.
 */
package activity.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.Parcel;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleRegistry;

import com.lanrorex.unicornsknis.AppStart;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/** The result registry, its launchers and ActivityResult. */
@RunWith(RobolectricTestRunner.class)
public class ActivityResultRegistryTest {
    @After
    public void tearDown() throws Exception {
        AppStart.reset();
    }

    private final List<Integer> launched = new ArrayList<>();
    private final List<String> results = new ArrayList<>();
    /**
     * Nothing is started; each launch only appends its request code, which the tests then feed
     * back to onActivityResult.
     */
    private final ActivityResultRegistry registry = new ActivityResultRegistry() {
        @Override
        public <I, O> void doLaunch(int requestCode, ActivityResultContract<I, O> contract, I input, ActivityOptionsCompat options) {
            launched.add(requestCode);
        }
    };
    private final ActivityResultContract<String, String> contract = new ActivityResultContract<String, String>() {
        @Override
        public Intent createIntent(Context context, String input) {
            return new Intent(input);
        }

        @Override
        public String parseResult(int resultCode, Intent intent) {
            // Result code -1 with an intent whose action is "done" gives "-1:done"; code 3 with a
            // null intent gives "3:null".
            return resultCode + ":" + (intent == null ? null : intent.getAction());
        }
    };

    @Test
    public void registerLaunchAndDeliver() {
        registry.register("pick", contract, results::add).launch("go");
        registry.register("pick", contract, results::add).launch("again");
        int code = launched.get(0);
        // Codes sit above 0xFFFF, and registering the same key again reuses the first code.
        assertTrue(code > 0xFFFF);
        assertEquals(code, (int) launched.get(1));
        // An unknown code is refused with false and delivers nothing.
        assertFalse(registry.onActivityResult(code + 1, -1, null));
        assertTrue(registry.onActivityResult(code, -1, new Intent("done")));
        // Only one result arrives, for the single onActivityResult call.
        assertEquals("[-1:done]", results.toString());
    }

    @Test
    public void aResultWithNoCallbackWaitsForTheNextRegister() {
        ActivityResultLauncher<String> launcher = registry.register("pick", contract, results::add);
        launcher.launch("go");
        launcher.unregister(); // still launched: the code stays so the late result finds its key
        // The result is accepted although no callback is registered; it is kept rather than
        // delivered.
        assertTrue(registry.onActivityResult(launched.get(0), 3, null));
        assertTrue(results.isEmpty());
        registry.pendingResults.put("pick", "parsed");
        registry.register("pick", contract, results::add);
        // On the next register, the pending parsed value is delivered first and then the kept raw
        // result, parsed as "3:null".
        assertEquals("[parsed, 3:null]", results.toString());
        assertEquals(launched.get(0), registry.keyToRequestCode.get("pick"));
    }

    @Test
    public void releaseKeyDropsTheCodeKeptResultsAndObservers() {
        ActivityResultLauncher<String> launcher = registry.register("pick", contract, results::add);
        launcher.launch("go");
        launcher.unregister();
        registry.onActivityResult(launched.get(0), 3, null);
        registry.pendingResults.put("pick", "parsed");
        LifecycleRegistry lifecycle = LifecycleRegistry.createUnsafe(() -> null);
        LifecycleEventObserver observer = (owner, event) -> { };
        lifecycle.addObserver(observer);
        ActivityResultRegistry.LifecycleContainer container = new ActivityResultRegistry.LifecycleContainer(lifecycle);
        container.observers.add(observer);
        registry.lifecycleContainers.put("pick", container);
        // This second unregister, with the launch's result already in, releases the key: the
        // lifecycle observers go, the code no longer maps to it and kept results are dropped.
        launcher.unregister();
        assertEquals(0, lifecycle.getObserverCount());
        assertNull(registry.keyToRequestCode.get("pick"));
        // The released code now falls through like an unknown one.
        assertFalse(registry.onActivityResult(launched.get(0), 0, null));
        registry.register("pick", contract, results::add);
        assertTrue(results.isEmpty());
    }

    @Test
    public void requestCodesAreRedrawnWhenTaken() {
        // Draws come from this array in order, so a fourth draw would throw
        // ArrayIndexOutOfBoundsException.
        registry.random = new Random() {
            private final int[] draws = {0, 0, 5};
            private int next;

            @Override
            public int nextInt(int bound) {
                return draws[next++];
            }
        };
        // Codes are 0x10000 plus the draw: "a" takes draw 0.
        assertEquals(0x10000, registry.generateRequestCode("a"));
        // "b" draws 0 again, finds 0x10000 taken and redraws 5, giving 0x10005.
        assertEquals(0x10005, registry.generateRequestCode("b"));
        // A key that already has a code gets it back without a draw, and none is left.
        assertEquals(0x10000, registry.generateRequestCode("a"));
        assertEquals("b", registry.requestCodeToKey.get(0x10005));
    }

    @Test
    public void registeredLauncherKeepsItsCodeUntilTheResultArrives() {
        int code = registry.generateRequestCode("k");
        RegisteredLauncher<String, String> launcher = new RegisteredLauncher<>(registry, "k", code, contract);
        launcher.launch("go");
        assertEquals("[" + code + "]", launched.toString());
        launcher.unregister();
        // Unregistering before the result arrives keeps the code mapped to "k".
        assertEquals("k", registry.requestCodeToKey.get(code));
        registry.onActivityResult(code, -1, null);
        launcher.unregister();
        // Once the result is in, unregistering removes the mapping.
        assertNull(registry.requestCodeToKey.get(code));
    }

    @Test
    public void activityResultParcelsAndPrints() {
        for (ActivityResult result : new ActivityResult[] {new ActivityResult(-1, new Intent("done")), new ActivityResult(0, null)}) {
            Parcel parcel = Parcel.obtain();
            result.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            ActivityResult back = ActivityResult.CREATOR.createFromParcel(parcel);
            assertEquals(result.resultCode, back.resultCode);
            // Intents are compared through their strings because Intent does not override equals;
            // the null-data case also round-trips.
            assertEquals(String.valueOf(result.data), String.valueOf(back.data));
            parcel.recycle();
        }
        // -1 and 0 print under their Activity constant names, and any other code prints as its
        // number.
        assertEquals("ActivityResult{resultCode=RESULT_OK, data=null}", new ActivityResult(-1, null).toString());
        assertEquals("ActivityResult{resultCode=RESULT_CANCELED, data=null}", new ActivityResult(0, null).toString());
        assertEquals("ActivityResult{resultCode=3, data=null}", new ActivityResult(3, null).toString());
    }
}
