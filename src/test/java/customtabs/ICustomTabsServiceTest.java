/*
 * Drives the custom tabs service proxy against an in-process Binder. The Binder reads each
 * transaction in the order the proxy must have written it, records what it read in seen, and
 * replies according to answer. The first test checks the codes and arguments of warmup, newSession
 * and mayLaunchUrl, nulls included. The second checks how the reply becomes true, false or a
 * thrown exception, and that a callback which is not a Binder stub is refused.
 */
package customtabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.support.customtabs.ICustomTabsCallback;

import com.lanrorex.unicornsknis.AppStart;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The custom tabs service proxy writes each call's token, arguments and code, and reads the reply. */
@RunWith(RobolectricTestRunner.class)
public class ICustomTabsServiceTest {
    @After
    public void tearDown() throws Exception {
        AppStart.reset();
    }

    private static final String TOKEN = "android.support.customtabs.ICustomTabsService";
    /**
     * onTransact fills this with the code and then each argument as read; tests compare entries by
     * position.
     */
    private final List<Object> seen = new ArrayList<>();
    /**
     * What onTransact replies with. A negative value makes it write an exception instead of a
     * result; 0 is expected to read as false and 2 as true.
     */
    private int answer = 1;
    /**
     * Reads in the proxy's write order: the interface token, then a long for code 2 or a strong
     * binder for the other codes. Code 4 then carries a Uri, a Bundle and a list of Bundles.
     */
    private final IBinder remote = new Binder() {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            seen.add(code);
            // enforceInterface throws if the token differs, so a proxy writing the wrong token
            // fails every call.
            data.enforceInterface(TOKEN);
            if (code == 2) {
                seen.add(data.readLong());
            } else {
                seen.add(data.readStrongBinder());
            }
            if (code == 4) {
                // Each nullable parcelable comes after an int flag, where 0 means null. Only the
                // bundle's k value and the list's size are recorded, so a null argument shows up
                // as a null entry.
                seen.add(data.readInt() == 0 ? null : Uri.CREATOR.createFromParcel(data));
                seen.add(data.readInt() == 0 ? null : Bundle.CREATOR.createFromParcel(data).getString("k"));
                List<Bundle> list = data.createTypedArrayList(Bundle.CREATOR);
                seen.add(list == null ? null : list.size());
            }
            if (answer < 0) {
                reply.writeException(new IllegalStateException("refused"));
            } else {
                reply.writeNoException();
                reply.writeInt(answer);
            }
            return true;
        }
    };
    private final ICustomTabsService service = new ICustomTabsService.Stub.Proxy(remote);
    private final ICustomTabsCallback.Stub callback = new ICustomTabsCallback.Stub() {
        public void onNavigationEvent(int event, Bundle extras) { }
        public void extraCallback(String name, Bundle args) { }
        public void onMessageChannelReady(Bundle extras) { }
        public void onPostMessage(String message, Bundle extras) { }
        public void onRelationshipValidationResult(int relation, Uri origin, boolean result, Bundle extras) { }
        public Bundle extraCallbackWithResult(String name, Bundle args) { return null; }
    };

    @Test
    public void eachCallWritesTokenArgumentsAndCode() throws Exception {
        assertTrue(service.warmup(7));
        assertTrue(service.newSession(callback));
        Bundle extras = new Bundle();
        extras.putString("k", "v");
        assertTrue(service.mayLaunchUrl(callback, Uri.parse("https://example.org/a"), extras, Collections.singletonList(new Bundle())));
        assertTrue(service.mayLaunchUrl(null, null, null, null));
        assertEquals(Integer.valueOf(2), seen.get(0));
        assertEquals(7L, seen.get(1));
        assertEquals(Integer.valueOf(3), seen.get(2));
        assertSame(callback, seen.get(3));
        // The second mayLaunchUrl call passed only nulls, so its callback binder, Uri, extras and
        // list each come back as null.
        assertEquals("[4, " + callback + ", https://example.org/a, v, 1, 4, null, null, null, null]",
                seen.subList(4, seen.size()).toString());
    }

    @Test
    public void theReplyIsReadAfterItsException() throws Exception {
        answer = 0;
        assertFalse(service.warmup(1));
        answer = 2;
        assertTrue(service.warmup(1));
        answer = -1;
        assertEquals("refused", assertThrows(IllegalStateException.class, () -> service.warmup(1)).getMessage());
        // A dynamic proxy implements the callback interface but is not a Binder stub, and
        // newSession must refuse it with ClassCastException.
        ICustomTabsCallback notAStub = (ICustomTabsCallback) java.lang.reflect.Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {ICustomTabsCallback.class}, (proxy, method, args) -> null);
        assertThrows(ClassCastException.class, () -> service.newSession(notAStub));
    }
}
