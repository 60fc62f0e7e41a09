package app.alipay.auth;

import android.app.Activity;

import vch.qqf.common.bean.QfqSdkInfo;

/** Alipay authorization for binding an Alipay account (see {@link AlipayAuthHelper}). */
public final class AlipayAuth {

    private AlipayAuth() {
    }

    /**
     * Every method except setSdkInfo and requestAuth reports its outcome through AuthCallback.
     */
    public interface AlipayAuthApi {

        void setSdkInfo(QfqSdkInfo info);

        /** Fetches the Alipay app id, then goes on with the authorization that was started. */
        void requestAuth(Activity activity, String token, int redPacket);

        /** Authorizes through the OpenAuthTask page. */
        void startOpenAuth(Activity activity, String uid, int red, AuthCallback callback);

        /** Authorizes through the SDK's AuthTask with a server-signed request. */
        void authorize(Activity activity, String uid, int redPacket, AuthCallback callback);

        void fetchThirdAppId(Activity activity, String uid, int red, AuthCallback callback);

        /**
         * Receives the result of an authorization as a success flag and a message.
         */
        interface AuthCallback {
            void onAuthResult(boolean success, String message);
        }
    }
}
