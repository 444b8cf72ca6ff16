package customtabs;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.customtabs.ICustomTabsCallback;

import java.util.List;

/**
 * Binder interface. The transaction codes and argument order in Proxy must match the remote stub's
 * onTransact exactly.
 */
public interface ICustomTabsService extends IInterface {

    abstract class Stub extends Binder implements ICustomTabsService {

        public static class Proxy implements ICustomTabsService {
            public IBinder mRemote;

            public Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            @Override
            public boolean b(ICustomTabsCallback customTabsCallback) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    // The remote side checks this token first. A different descriptor makes it
                    // reject the call.
                    obtain.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    // A non-null callback must be an ICustomTabsCallback.Stub, or this cast throws.
                    obtain.writeStrongBinder((ICustomTabsCallback.Stub) customTabsCallback);
                    // Code 3. Flag 0 makes the call synchronous, so it blocks until the reply
                    // arrives.
                    this.mRemote.transact(3, obtain, obtain2, 0);
                    // Rethrows any exception sent back by the service before the result is read.
                    obtain2.readException();
                    // The reply is an int, and any nonzero value means true.
                    return obtain2.readInt() != 0;
                } finally {
                    // Both parcels are recycled on every path, including when a RemoteException is
                    // thrown.
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public boolean d(long j) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    obtain.writeLong(j);
                    // Code 2, carrying one long argument.
                    this.mRemote.transact(2, obtain, obtain2, 0);
                    obtain2.readException();
                    return obtain2.readInt() != 0;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public boolean a(ICustomTabsCallback customTabsCallback, Uri uri, Bundle bundle, List<Bundle> list) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    obtain.writeStrongBinder(customTabsCallback != null ? (ICustomTabsCallback.Stub) customTabsCallback : null);
                    // A 1 or 0 marker comes before each nullable Parcelable, so the reader knows
                    // whether an object follows.
                    if (uri != null) {
                        obtain.writeInt(1);
                        uri.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    if (bundle != null) {
                        obtain.writeInt(1);
                        bundle.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    // A null list is written as a length of -1.
                    obtain.writeTypedList(list);
                    // Code 4.
                    this.mRemote.transact(4, obtain, obtain2, 0);
                    obtain2.readException();
                    return obtain2.readInt() != 0;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }

    boolean a(ICustomTabsCallback customTabsCallback, Uri uri, Bundle bundle, List<Bundle> list) throws RemoteException;

    boolean b(ICustomTabsCallback customTabsCallback) throws RemoteException;

    boolean d(long j) throws RemoteException;
}
