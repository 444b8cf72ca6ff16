/*
 * Calls zzb's asBinder and transact on a fresh instance and expects NoSuchMethodError from both,
 * resetting the app's statics afterwards.
 */
package com.google.android.gms.internal.ads_identifier;

import static org.junit.Assert.assertThrows;

import android.os.Parcel;

import com.lanrorex.unicornsknis.AppStart;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The binder methods of zzb throw as written. */
@RunWith(RobolectricTestRunner.class)
public class zzbTest {
    @After
    public void tearDown() throws Exception {
        AppStart.reset();
    }

    @Test
    public void asBinderAndOnTransactThrow() {
        zzb binder = new zzb();
        assertThrows(NoSuchMethodError.class, binder::asBinder);
        assertThrows(NoSuchMethodError.class, () -> binder.transact(1, Parcel.obtain(), Parcel.obtain(), 0));
    }
}
