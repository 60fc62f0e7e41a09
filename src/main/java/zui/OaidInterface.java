/*
 * Reads a device's OAID, and whether OAID is supported, from a system service over Binder.
 * Stub.asInterface takes the service's binder and returns either an implementation in the same
 * process or a Proxy. Each Proxy call writes the interface token into a request parcel and runs
 * one blocking transaction. It then reads the reply, which holds an exception status followed by
 * the result.
 */
package zui;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of the ZUI device-id service's binder interface: whether OAID is supported, and
 * the OAID.
 */
public interface OaidInterface extends IInterface {
    String getOAID() throws RemoteException;

    boolean isSupport() throws RemoteException;

    /** Turns the service's binder into the interface. */
    final class Stub {
        static final String DESCRIPTOR = "com.zui.deviceidservice.IDeviceidInterface";
        static final int TRANSACTION_GET_OAID = IBinder.FIRST_CALL_TRANSACTION;
        /**
         * The transaction codes must match the service's numbering. The support query is two past
         * the first call code, and code FIRST_CALL_TRANSACTION + 1 is not called here.
         */
        static final int TRANSACTION_IS_SUPPORT = IBinder.FIRST_CALL_TRANSACTION + 2;

        public static OaidInterface asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // A binder from the same process answers queryLocalInterface with the implementing
            // object itself, so calls on it skip parceling.
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof OaidInterface) {
                return (OaidInterface) local;
            }
            return new Proxy(binder);
        }

        private Stub() {
        }
    }

    /** Calls the remote service through its binder. */
    final class Proxy implements OaidInterface {
        private final IBinder remote;

        Proxy(IBinder remote) {
            this.remote = remote;
        }

        @Override
        public IBinder asBinder() {
            return remote;
        }

        @Override
        public String getOAID() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(Stub.DESCRIPTOR);
                remote.transact(Stub.TRANSACTION_GET_OAID, data, reply, 0);
                // readException rethrows an exception the service reported before any result is
                // read. The finally block recycles both parcels even then.
                reply.readException();
                return reply.readString();
            } finally {
                reply.recycle();
                data.recycle();
            }
        }

        @Override
        public boolean isSupport() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(Stub.DESCRIPTOR);
                remote.transact(Stub.TRANSACTION_IS_SUPPORT, data, reply, 0);
                reply.readException();
                // The service answers the boolean as an int, and any non-zero value counts as
                // supported.
                return reply.readInt() != 0;
            } finally {
                reply.recycle();
                data.recycle();
            }
        }
    }
}
