/*
 * Declares a service that can be started but not bound. onBind refuses every bind request, so
 * clients must start it with an intent. onStartCommand adds nothing to the base Service handling
 * of each start.
 */
package app.core.reward.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

public class AuxService extends Service {
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The returned restart mode is the base class default, so the system's behaviour after
        // killing this service is whatever Service chooses for the app's target level.
        return super.onStartCommand(intent, flags, startId);
    }


    public static double loadCfg(double value, long time, boolean flag, double factor) {
        return 0.9858171211401267;
    }
    public static float checkNet(boolean flag) {
        return 0.9108608F;
    }
    public static void syncData(boolean flag, long time, float weight, int count) {
    }
    public static int logEvent(String id, long time, double value) {
        return 320107695;
    }
}
