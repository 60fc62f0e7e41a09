/*
 * Handles the reply to the pay-callback query sent after the payment service reports success. The
 * reply body is not read; instead onFinish starts a user refresh through the shared PayManager,
 * and PayStatusCallback decides from that refresh whether the purchase went through. The fields
 * keep the order callback, the caller's PayCallback, the handler and the charge item, so the later
 * confirmation steps can reach the same PayManager, delay retries and name the item in their
 * messages.
 */
package app.pay;

import android.os.Handler;

import org.json.JSONObject;

import app.drama.client.module.model.vip.bean.ChargeItem;

import ad.service.CallbackDefaults;
import ad.service.HttpCallback;

/**
 * 支付回调请求
 */

public class PayRecordCallback implements HttpCallback.JsonCallback<JSONObject> {
    public final CreateOrderCallback createOrderCallback;
    public final PayManager.PayCallback payCallback;
    public final Handler handler;
    public final ChargeItem chargeItem;

    public PayRecordCallback(CreateOrderCallback createOrderCallback, PayManager.PayCallback payCallback, Handler handler, ChargeItem chargeItem) {
        this.createOrderCallback = createOrderCallback;
        this.payCallback = payCallback;
        this.handler = handler;
        this.chargeItem = chargeItem;
    }

    @Override
    public Class<JSONObject> getClazz() {
        return JSONObject.class;
    }

    /**
     * Left empty; confirmation comes from the user refresh started in onFinish.
     */
    @Override
    public void onSuccess(JSONObject data) {
    }

    @Override
    public void onFailure(int errno, String msg, JSONObject data) {
        CallbackDefaults.onFailure(this, errno, msg, data);
    }

    /**
     * The success flag is not checked, so the user refresh starts whichever way the query ended.
     */
    @Override
    public void onFinish(boolean success) {
        PayManager.loadUser(createOrderCallback.payManager, new PayStatusCallback(this));
    }

    @Override
    public void onError(int errno, String msg) {
        CallbackDefaults.onError(this, errno, msg);
    }

    @Override
    public void onError(String msg) {
        CallbackDefaults.onError(this, msg);
    }

    @Override
    public void onExtResponse(JSONObject data) {
        CallbackDefaults.onExtResponse(this, data);
    }

    @Override
    public void onResponse(JSONObject data) {
        CallbackDefaults.onResponse(this, data);
    }

    @Override
    public String getTag() {
        return CallbackDefaults.getTag(this);
    }

    @Override
    public String getName() {
        return CallbackDefaults.getName(this);
    }
}
