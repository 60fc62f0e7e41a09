/*
 * Binder interface for an open-ID service. Stub.asInterface turns an IBinder into an IOpenId: it
 * returns the in-process implementation when the binder holds one, and otherwise wraps the binder
 * in a Proxy whose only operation is handing that binder back.
 */
package openid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IOpenId extends IInterface {

    abstract class Stub extends Binder implements IOpenId {

        public static IOpenId asInterface(IBinder iBinder) {
            // A null binder yields null, not a proxy.
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.heytap.openid.IOpenID");
            if (queryLocalInterface == null || !(queryLocalInterface instanceof IOpenId)) {
                return new Proxy(iBinder);
            }
            return (IOpenId) queryLocalInterface;
        }

        public static class Proxy implements IOpenId {

            public IBinder remote;

            public Proxy(IBinder remote) {
                super();
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }
        }
    }

}
