package eventverify;

import android.text.TextUtils;

import org.json.JSONObject;

/**
 * Checks for the event verification mode of the analytics SDK.
 */
public final class VerifyUtils {
    private VerifyUtils() {
    }

    public static final class CoinSpan {
        private CoinSpan() {
        }

        /**
         * Whether events of the app can still be verified: the host has a context and the app id
         * is known. The extra request fields are optional.
         */
        public static boolean check(TaskHost host, JSONObject extra, String appId) {
            // False for a null host, a host without a context, or a null or empty app id.
            return host != null && host.env.getContext() != null && !TextUtils.isEmpty(appId);
        }
    }
}
