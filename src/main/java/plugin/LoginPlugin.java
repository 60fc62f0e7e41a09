package plugin;

import android.app.Activity;

import java.util.Map;

import org.json.JSONObject;

/** Third-party sign-in: WeChat or Alipay login, binding a pay platform to the account, and pay-based binding. */
public interface LoginPlugin {

    /** Logs in: 1 WeChat, 2 Alipay bind, 3 or 10 the WeChat mini program, other values Alipay authorize. */
    void login(Activity activity, int type, ResultCallback callback);

    /** Binds the account of a platform ("wechat", "xcx" or "alipay") to the user. */
    void bindPlatform(Activity activity, String plat, ResultCallback callback);

    /** Gets what the platform's authorization needs (Alipay authorizes, WeChat hands back its app id). */
    void fetchPlatformAuth(Activity activity, String token, String plat, ResultCallback callback);

    /** Binds through a payment of the platform, with the request's parameters. */
    void requestBind(Activity activity, String plat, JSONObject customParm, Map<String, String> requestParm, BindCallback callback);

    /**
     * The plugin's name; NameHelper.resolveName gives its class's simple name as a default.
     */
    String getName();

    String getVersion();

    /**
     * Told whether the login, bind or fetch succeeded, with a message either way.
     */
    interface ResultCallback {
        void onResult(boolean success, String message);
    }

    /**
     * Told how the pay-based bind ended; ret holds the platform's result text.
     */
    interface BindCallback {
        void onResult(boolean success, String ret, String message);
    }
}
