/*
 * Obtains the OAID from the com.zui.deviceidservice package through a bound service. isSupported
 * only checks that the package is installed. requestOaid binds DeviceidService through
 * ServiceConnector, wraps the binder in the OaidInterface stub and asks it whether it is supported
 * before reading the id.
 */
package oaid;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.IBinder;
import android.os.RemoteException;

import com.vivo.mobilead.e.a.d;

import deviceid.Logger;
import deviceid.OaidApi;
import deviceid.OaidCallback;

import zui.OaidInterface;

public class OaidProvider implements OaidApi {

    private final Context context;

    public OaidProvider(Context context) {
        this.context = context;
    }

    @Override
    public boolean isSupported() {
        // A null context or any package manager error, including a package that is not installed,
        // reports unsupported, and the error is logged.
        if (context == null) {
            return false;
        }
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo("com.zui.deviceidservice", 0);
            return info != null;
        } catch (Exception e) {
            Logger.logError(e);
            return false;
        }
    }

    @Override
    public void requestOaid(OaidCallback callback) {
        // With a null context or callback nothing is bound and the callback is never called.
        if (context == null || callback == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClassName("com.zui.deviceidservice",
                "com.zui.deviceidservice.DeviceidService");
        ServiceConnector.connect(context, intent, callback,
                new ServiceConnector.BinderHandler() {
                    @Override
                    public String handle(IBinder binder) throws d, RemoteException {
                        // Returns an empty string rather than null when no stub can be made or the
                        // service reports no support; the declared exceptions propagate to
                        // ServiceConnector.
                        OaidInterface deviceIdService
                                = OaidInterface.Stub.asInterface(binder);
                        if (deviceIdService == null) {
                            return "";
                        }
                        if (!deviceIdService.isSupport()) {
                            return "";
                        }
                        return deviceIdService.getOAID();
                    }
                });
    }
}
