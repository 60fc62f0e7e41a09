package host;

import android.app.Application;

import listener.SdkListener;

/** Starts the content SDK on demand and tells each listener once it has started or failed. */
public interface DpSdkHost {
    /**
     * application is the one the content SDK is started with if it has not started yet.
     */
    void addListener(Application application, SdkListener listener);
}
