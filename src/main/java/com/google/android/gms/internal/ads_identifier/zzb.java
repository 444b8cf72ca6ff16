/*
 * Declares a Binder that is also an IInterface, with a static AdvertisingIdProvider slot; both
 * overrides, asBinder and onTransact, throw NoSuchMethodError, so any call that reaches them fails
 * at once.
 */
package com.google.android.gms.internal.ads_identifier;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import modules.play.services.core.internal.adsid.AdvertisingIdProvider;

public class zzb extends Binder implements IInterface {
    private static AdvertisingIdProvider zzc;

    @Override
    public IBinder asBinder() {
        throw new NoSuchMethodError();
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        throw new NoSuchMethodError();
    }
}
