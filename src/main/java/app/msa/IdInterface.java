/*
 * Binder interface whose Stub.asInterface turns an IBinder into an IdInterface. A same-process
 * binder whose local interface, found by the descriptor string, implements IdInterface is returned
 * as is; any other binder is wrapped in Proxy, which only stores it and hands it back from
 * asBinder. A null binder yields null.
 */
package app.msa;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IdInterface extends IInterface {

    abstract class Stub extends Binder implements IdInterface {
        public static IdInterface asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface iInterface = binder.queryLocalInterface("com.bun.lib.MsaIdInterface");
            return ((iInterface == null) || !(iInterface instanceof IdInterface)) ? new Proxy(binder) : (IdInterface) iInterface;
        }

        public static class Proxy implements IdInterface {
            public IBinder proxy;

            public Proxy(IBinder iBinder) {
                this.proxy = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return proxy;
            }
        }
    }
}
