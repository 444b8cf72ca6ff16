/*
 * Describes a binder interface for a custom tabs service with three calls, plus a Proxy that sends
 * them to a remote binder. Each Proxy method writes the interface token and its arguments into a
 * fresh Parcel and transacts with a fixed code. It then rethrows any exception the remote side
 * wrote, reads the int reply as a boolean, and recycles both parcels in finally, even when the
 * call throws.
 */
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

public interface ICustomTabsService extends IInterface {

    abstract class Stub extends Binder implements ICustomTabsService {

        public static class Proxy implements ICustomTabsService {
            /**
             * The remote binder that every call goes through; asBinder hands it back, so the proxy
             * can stand in for the remote interface.
             */
            public IBinder mRemote;

            public Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            @Override
            public boolean newSession(ICustomTabsCallback customTabsCallback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // Standard binder framing: the receiving stub checks this token before it
                    // reads the arguments.
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    // A non-null callback must be an ICustomTabsCallback.Stub, or this cast throws.
                    data.writeStrongBinder((ICustomTabsCallback.Stub) customTabsCallback);
                    // The codes 3, 2 and 4 used by these methods must match the codes the service
                    // dispatches on. Flags 0 make the call block until the reply arrives.
                    this.mRemote.transact(3, data, reply, 0);
                    // readException turns an exception written by the remote side into one thrown
                    // here, before the result is read.
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean warmup(long flags) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    data.writeLong(flags);
                    this.mRemote.transact(2, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean mayLaunchUrl(ICustomTabsCallback customTabsCallback, Uri uri, Bundle extras, List<Bundle> otherLikelyBundles) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    // A null callback is sent as a null binder; any other callback must be an
                    // ICustomTabsCallback.Stub.
                    data.writeStrongBinder(customTabsCallback != null ? (ICustomTabsCallback.Stub) customTabsCallback : null);
                    // Each nullable argument is prefixed by 1 or 0 so the receiver knows whether
                    // the object follows; a null uri is written as a single 0.
                    if (uri != null) {
                        data.writeInt(1);
                        uri.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (extras != null) {
                        data.writeInt(1);
                        extras.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // writeTypedList records the list length first and writes a null list as a
                    // length of -1.
                    data.writeTypedList(otherLikelyBundles);
                    this.mRemote.transact(4, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    boolean mayLaunchUrl(ICustomTabsCallback customTabsCallback, Uri uri, Bundle extras, List<Bundle> otherLikelyBundles) throws RemoteException;

    boolean newSession(ICustomTabsCallback customTabsCallback) throws RemoteException;

    boolean warmup(long flags) throws RemoteException;
}
