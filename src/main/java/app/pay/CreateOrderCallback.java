/*
 * Handles the server reply to the order-creation request that PayManager.pay sends, handing the
 * returned payment data to the payment service and then acting on that service's result. On a
 * reported payment it shows the loading dialog with a query message and sends the pay-callback
 * request with the order id, which PayRecordCallback continues. Every failure path here closes the
 * shared loading dialog and notifies the caller's PayCallback if there is one. This object is
 * passed along so later steps can reach the same PayManager.
 */
package app.pay;

import android.app.Activity;
import android.os.Handler;

import java.math.BigDecimal;

import org.json.JSONObject;

import app.drama.client.module.model.vip.bean.ChargeItem;

import app.common.RequestBuilder;
import app.common.ToastHelper;

import network.AdManager2;
import ad.service.CallbackDefaults;
import ad.service.HttpCallback;

/**
 * 创建订单
 */

public class CreateOrderCallback implements HttpCallback.JsonCallback<JSONObject> {
    public final PayManager payManager;
    public final ChargeItem chargeItem;
    public final Activity activity;
    public final String platform;
    public final PayManager.PayCallback payCallback;
    public final Handler handler;

    public CreateOrderCallback(PayManager payManager, ChargeItem chargeItem, Activity activity, String platform, PayManager.PayCallback payCallback, Handler handler) {
        this.payManager = payManager;
        this.chargeItem = chargeItem;
        this.activity = activity;
        this.platform = platform;
        this.payCallback = payCallback;
        this.handler = handler;
    }

    @Override
    public Class<JSONObject> getClazz() {
        return JSONObject.class;
    }

    @Override
    public void onSuccess(JSONObject json) {
        if (json != null) {
            // The order id from the reply is captured for the pay-callback query that follows a
            // reported payment.
            String response = json.optString("id");
            // Both nesting levels are optional; if either object is absent, data ends up null and
            // is still handed to createOrder.
            JSONObject data = json.optJSONObject("addPayRecordResult");
            data = data == null ? null : data.optJSONObject("data");

            BigDecimal.valueOf(chargeItem.amount).multiply(BigDecimal.valueOf(100)).intValue();
            // The result lambda closes over the order id, so handlePayResult queries the outcome
            // of this very order.
            AdManager2.getPaymentService().createOrder(
                    activity,
                    platform,
                    data,
                    null, (payResult, code, message) ->
                            handlePayResult(activity, response, payCallback, handler, chargeItem, payResult, code, message));
        } else {

            // A null reply body counts as a failed order: a toast, the loading dialog closed, then
            // onError with the same text.
            ToastHelper.showShort("创建订单失败");

            PayManager.dismissLoading(payManager);

            if (payCallback != null) {
                payCallback.onError("创建订单失败");
            }
        }
    }

    /**
     * Server-reported failures take the same path as a null body but show the server's own
     * message.
     */
    @Override
    public void onFailure(int errno, String msg, JSONObject data) {

        ToastHelper.showShort(msg);

        PayManager.dismissLoading(payManager);

        if (payCallback != null) {
            payCallback.onError(msg);
        }
    }

    /**
     * Acts on the payment service's outcome: true still needs server confirmation, while false
     * ends the flow through onPayFailed with the service's code and text.
     */
    private void handlePayResult(Activity activity, String orderId, PayManager.PayCallback payCallback, Handler handler, ChargeItem chargeItem, boolean result, String failCode, String failInfo) {
        if (result) {
            // The dialog opened in pay is reused and relabelled, not replaced, and stays open
            // until PayStatusCallback finishes confirming.
            PayManager.showLoading(payManager, activity, "支付结果查询中");

            RequestBuilder request = RequestBuilder.createGetWithPath(AdManager2.getInstance().getBaseUrl(), "pay/pay-callback");
            // in_trade_no carries the id read from the create-order reply.
            request.addParam("in_trade_no", orderId).send(new PayRecordCallback(this, payCallback, handler, chargeItem));
        } else {
            // On failure the toast shows the service's failure text, and the dialog closes after
            // the caller is told.
            ToastHelper.showShort(failInfo);
            if (payCallback != null) {
                payCallback.onPayFailed(failCode, failInfo);
            }

            PayManager.dismissLoading(payManager);
        }
    }

    /**
     * The remaining callback methods defer to CallbackDefaults.
     */
    @Override
    public void onError(int errno, String msg) {
        CallbackDefaults.onError(this, errno, msg);
    }

    @Override
    public void onError(String msg) {
        CallbackDefaults.onError(this, msg);
    }

    @Override
    public void onExtResponse(JSONObject json) {
        CallbackDefaults.onExtResponse(this, json);
    }

    @Override
    public void onFinish(boolean success) {
        CallbackDefaults.onFinish(this, success);
    }

    @Override
    public void onResponse(JSONObject json) {
        CallbackDefaults.onResponse(this, json);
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
