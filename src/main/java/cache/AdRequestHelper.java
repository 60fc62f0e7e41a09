package cache;

import android.app.Application;
import android.content.Context;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPSdkConfig;

import java.util.Map;
import java.util.WeakHashMap;

import app.sdk.SdkSession;

/**
 * The content SDK's start parameters, kept by context: putting a session starts the SDK with it,
 * and the session's start listener hears the result.
 */
public class AdRequestHelper {
    private static final String CONFIG_FILE = "csj_content.json";

    /**
     * Weak keys: a session lives only while its context is still referenced elsewhere, so the map
     * never keeps a page alive.
     */
    private final Map<Context, SdkSession> sessions = new WeakHashMap<>();

    public void put(Context context, SdkSession session) {
        sessions.put(context, session);
        Application application = (Application) context.getApplicationContext();
        // Every put initialises and starts the SDK again, even for a context already present;
        // start must follow init.
        DPSdk.init(application, CONFIG_FILE, new DPSdkConfig.Builder().build());
        DPSdk.start(session.startListener);
    }
}
