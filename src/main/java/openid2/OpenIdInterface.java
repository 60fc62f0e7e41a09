/*
 * Client side of a Binder interface that fetches an ID string from a service. asInterface returns
 * the in-process implementation when there is one and otherwise wraps the binder in OpenIdProxy.
 * Its fetchOpenId writes three strings to a Parcel, sends transaction code 1 and reads one string
 * from the reply.
 */
package openid2;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface OpenIdInterface extends IInterface {

    public static abstract class OpenIdStub extends Binder implements OpenIdInterface {


        public static OpenIdInterface asInterface(IBinder binder) {

            if (binder == null) return null;
            // This descriptor must match the token written in fetchOpenId and the one the service
            // uses, otherwise the local lookup finds nothing and remote calls are refused.
            IInterface iInterface = binder.queryLocalInterface("com.heytap.openid.IOpenID");
            if (iInterface != null && (iInterface instanceof OpenIdInterface)) return (OpenIdInterface) iInterface;
            return new OpenIdProxy(binder);
        }

        public static class OpenIdProxy implements OpenIdInterface {
            public IBinder remote;

            public OpenIdProxy(IBinder ibinder) {
                remote = ibinder;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            public String fetchOpenId(String pkg, String version, String versionCode) throws RemoteException {
                Parcel data1 = Parcel.obtain();
                Parcel repaly = Parcel.obtain();

                try {
                    data1.writeInterfaceToken("com.heytap.openid.IOpenID");

                    data1.writeString(pkg);
                    data1.writeString(version);
                    data1.writeString(versionCode);

                    this.remote.transact(1, data1, repaly, 0);
                    // readException rethrows any exception the service recorded in the reply, so
                    // it must run before readString.
                    repaly.readException();
                    return repaly.readString();
                } finally {
                    // Both parcels come from Parcel.obtain and are recycled here even when
                    // transact or readException throws.
                    repaly.recycle();
                    data1.recycle();
                }

            }
        }
    }

}
