package network;

import android.app.Activity;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

import payment.PayCallback;
import payment.PayManager;

/** Hands a created order to the pay SDK of its platform (WeChat or Alipay) and reports the result. */
public class PaymentService {

    /**
     * orderData is the server's pay parameters of the order (each value as text); extraParams, if
     * any, are added to them.
     */
    public void createOrder(Activity activity, String platform, JSONObject orderData, Map<String, String> extraParams, PayCallback callback) {
        Map<String, String> payParams = new HashMap<>();
        if (orderData != null) {
            for (Iterator<String> keys = orderData.keys(); keys.hasNext(); ) {
                String key = keys.next();
                // optString turns numbers and booleans into text, so every value reaches the pay
                // SDK as a string.
                payParams.put(key, orderData.optString(key));
            }
        }
        if (extraParams != null) {
            // Added after the order data, so an extra key replaces the server's value for the same
            // key.
            payParams.putAll(extraParams);
        }
        PayManager.getInstance().pay(activity, platform, payParams, callback);
    }
}
