// Stand-in for the DP content SDK entry point: init/start report success, the factory serves the local catalogue.
package com.bytedance.sdk.dp;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class DPSdk {
    static Context context;
    private static boolean initialized;
    private static volatile boolean started;
    private static final IDPWidgetFactory FACTORY = new WidgetFactory();

    private DPSdk() {
    }

    public interface StartListener {
        void onStartComplete(boolean success, String msg);
    }

    public interface LiveService {
        void registerLiveListener(LiveListener listener);
    }

    public interface LiveListener {
        void onLiveRegistered(boolean registered);
    }

    public static void init(Application application, String configName, DPSdkConfig config) {
        if (application != null) {
            context = application;
            initialized = true;
        }
    }

    /** Reports on the main looper: success once init has run, otherwise a failure. */
    public static void start(StartListener listener) {
        post(() -> {
            started = initialized;
            if (listener != null) {
                listener.onStartComplete(started, started ? "success" : "DPSdk not initialized");
            }
        });
    }

    public static boolean isStartSuccess() {
        return started;
    }

    public static IDPWidgetFactory factory() {
        return FACTORY;
    }

    /** Live registration succeeds once the SDK has started; the widgets then show the catalogue. */
    public static LiveService liveService() {
        return listener -> post(() -> listener.onLiveRegistered(started));
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
