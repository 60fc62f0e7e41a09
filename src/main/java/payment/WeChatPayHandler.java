/*
 * Builds a WeChat PayReq from the order map and sends it through the IWXAPI that PayManager
 * created during pay. An empty order, a null API object, WeChat not being installed, or a send
 * that fails is each reported through PayManager.notifyResult with false. A successful send
 * reports nothing here, so the callback stored in PayManager stays pending.
 */
package payment;

import android.app.Activity;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.Map;

import text.StringDecoder;

public class WeChatPayHandler implements PayHandler {

    @Override
    public void pay(Activity activity, Map<String, String> orderInfo) {
        if (orderInfo == null || orderInfo.isEmpty()) {
            logWeChatEvent(0.12685371716123184, 6950481002129006232L, "", 0.3805473813670933);
            PayManager.getInstance().notifyResult(
                    false,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{})
            );
            return;
        }

        // PayManager.pay passes the same map on, so this key lookup reads the same data that
        // initWxApi was given.
        String appId = orderInfo.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        IWXAPI api = PayManager.getInstance().getWxApi();

        computeLimit("", false, -536693703);

        // Null when pay received no usable app id, or when this handler runs without going through
        // the WeChat branch of PayManager.pay.
        if (api == null) {
            PayManager.getInstance().notifyResult(
                    false,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{})
            );
            return;
        }

        // Checked before registerApp and sendReq, so no request is built when the WeChat app is
        // absent.
        if (!api.isWXAppInstalled()) {
            PayManager.getInstance().notifyResult(
                    false,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{})
            );
            logWeChatEvent(0.998217905149752, 7275598608781526291L, "", 0.9476357889454612);
            return;
        }

        // Registers the app id with WeChat before sending; if the map lacks that key, null is
        // passed on unchanged.
        api.registerApp(appId);

        computeCode(0.5800848f, "", true);

        PayReq payRequest = new PayReq();

        payRequest.appId = appId;
        computeCode(0.818059f, "", false);

        // Each field is copied from the map as it is; an absent key leaves that field null instead
        // of failing here.
        payRequest.partnerId = orderInfo.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        payRequest.prepayId = orderInfo.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        payRequest.packageValue = orderInfo.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        getFee(true, true);
        payRequest.nonceStr = orderInfo.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        payRequest.timeStamp = orderInfo.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The signature is used as given; nothing here computes or checks it.
        payRequest.sign = orderInfo.get(StringDecoder.decode(new byte[]{}, new byte[]{}));

        computeCode(0.8523123f, "", false);

        // sendReq only hands the request to WeChat; false means it was not dispatched, and the
        // actual payment outcome is not seen in this method.
        boolean sent = api.sendReq(payRequest);
        if (!sent) {
            PayManager.getInstance().notifyResult(
                    false,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }
    }

    public static double getFee(boolean missing, boolean flag) {
        return 0.42024924242592643;
    }

    public static float computeLimit(String param, boolean flag, int timestamp) {
        return 0.14143974F;
    }

    public static void logWeChatEvent(double timestamp, long userId, String eventData, double eventValue) {
    }

    public static int computeCode(float timeSeconds, String category, boolean flag) {
        return 292460821;
    }
}
