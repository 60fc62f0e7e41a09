/*
 * Binds the service named by the intent, hands its binder to a handler that reads the OAID, and
 * reports either the id or an error to the callback, unbinding after the first connection.
 */
package oaid;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.vivo.mobilead.e.a.d;

import deviceid.Logger;
import deviceid.OaidCallback;

/**
 * Binds a vendor's device-id service once, reads the OAID through the given handler and unbinds.
 */
final class ServiceConnector {

    /** Reads the OAID from the bound service's binder. */
    interface BinderHandler {
        String handle(IBinder binder) throws d, RemoteException;
    }

    private ServiceConnector() {
    }

    static void connect(final Context context, Intent intent, final OaidCallback callback,
                        final BinderHandler handler) {
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                try {
                    String oaid = handler.handle(service);
                    // A null or empty id takes the same error path as a thrown one, so
                    // onOaidReceived only gets non-empty ids.
                    if (oaid == null || oaid.isEmpty()) {
                        throw new d("OAID is empty");
                    }
                    callback.onOaidReceived(oaid);
                } catch (d | RemoteException | RuntimeException e) {
                    // Runtime failures inside the handler are caught as well and end in
                    // onOaidError instead of escaping onServiceConnected.
                    Logger.logError(e);
                    callback.onOaidError(e);
                } finally {
                    try {
                        // Unbinding in finally releases the service on success and failure alike;
                        // an unbind failure is only logged.
                        context.unbindService(this);
                    } catch (RuntimeException e) {
                        Logger.logError(e);
                    }
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
        boolean bound;
        try {
            // A thrown bind error counts as not bound, like a false return; both end in one
            // onOaidError.
            bound = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        } catch (RuntimeException e) {
            bound = false;
        }
        if (!bound) {
            callback.onOaidError(new d("device id service not bound"));
        }
    }
}
