package alipay;

import android.app.Activity;

import app.alipay.auth.AlipayAuth.AlipayAuthApi.AuthCallback;
import app.alipay.auth.AlipayAuthHelper;

/** The app's one Alipay authorization ({@link AlipayAuthHelper}) as the login code calls it. */
public final class AlipayAuthApi {
    private static final AlipayAuthApi INSTANCE = new AlipayAuthApi();

    /**
     * One helper serves the whole process, since this class has a single eager instance.
     */
    private final AlipayAuthHelper helper = new AlipayAuthHelper();

    private AlipayAuthApi() {
    }

    public static AlipayAuthApi getInstance() {
        return INSTANCE;
    }

    /** Alipay login: the OpenAuthTask authorization page. */
    public void authorizeLogin(Activity activity, String token, int type, AuthCallback callback) {
        helper.startOpenAuth(activity, token, type, callback);
    }

    /** Binds an Alipay account: the SDK's authorization with a server-signed request. */
    public void authorizeBind(Activity activity, String token, int type, AuthCallback callback) {
        // This makes the same call as authorize; only login uses the OpenAuthTask page.
        helper.authorize(activity, token, type, callback);
    }

    /**
     * Identical to authorizeBind.
     */
    public void authorize(Activity activity, String token, int type, AuthCallback callback) {
        helper.authorize(activity, token, type, callback);
    }
}
