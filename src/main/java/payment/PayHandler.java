/*
 * Contract for a platform-specific payment handler, plus nested key constants; Platform only
 * inherits Keys and adds no members of its own.
 */
package payment;

import android.app.Activity;

import java.util.Map;

import text.StringDecoder;

public interface PayHandler {

    void pay(Activity activity, Map<String, String> payParams);

    interface Keys {
        String keyOne = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyTwo = StringDecoder.decode(new byte[]{}, new byte[]{});
        String WECHAT = "wechat";
        String ALIPAY = "alipay";
    }

    interface Platform extends Keys {
    }
}
