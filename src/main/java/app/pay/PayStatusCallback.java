/*
 * Confirms a payment from the user-refresh result and polls again with growing delays until it
 * succeeds or the retry count passes 5.
 */
package app.pay;

import app.common.ToastHelper;
import callback.ResultCallback;
import app.response.ApiResponse;

/**
 * 触发刷新用户消息来确认支付状态
 */

public class PayStatusCallback implements ResultCallback<ApiResponse> {

    public final PayRecordCallback recordCallback;

    public PayStatusCallback(PayRecordCallback recordCallback) {
        this.recordCallback = recordCallback;
    }

    @Override
    public void onResult(ApiResponse response) {
        // A successful refresh names the purchased item in a toast, closes the dialog and reports
        // success.
        if (response != null && response.success) {

            ToastHelper.showShort(String.format("【%s】开通成功", recordCallback.chargeItem.getDisplayDesc2()));

            PayManager.dismissLoading(recordCallback.createOrderCallback.payManager);
            if (recordCallback.payCallback != null) {
                recordCallback.payCallback.onResult(true);
            }
        } else {
            // The count starts at 0 from pay, so the first failure sees 1 and the sixth sees 6,
            // the first value above 5; five retries run before the flow gives up.
            PayManager.nextRetryCount(recordCallback.createOrderCallback.payManager);
            if (PayManager.getRetryCount(recordCallback.createOrderCallback.payManager) > 5) {
                LoginManager.getInstance().setForceRefresh(true);
                // A null response is reported as a network problem, a non-success response as an
                // order problem.
                if (response == null) {
                    ToastHelper.showShort("您的网络可能出现异常，请稍后刷新或联系客服");
                } else {
                    ToastHelper.showShort("订单异常，请联系客服");
                }
                PayManager.dismissLoading(recordCallback.createOrderCallback.payManager);

                if (recordCallback.payCallback != null) {
                    recordCallback.payCallback.onResult(false);
                }
            } else {
                // The delay grows linearly: 200 ms after the first failure, 400 after the second,
                // up to 1000 after the fifth.
                recordCallback.handler.postDelayed(this::retryQuery, PayManager.getRetryCount(recordCallback.createOrderCallback.payManager) * 200);
            }
        }
    }

    /**
     * Passes onResult as a new callback, so each retry returns to the same counting and delay
     * logic.
     */
    private void retryQuery() {
        PayManager.loadUser(recordCallback.createOrderCallback.payManager, (ResultCallback<ApiResponse>) this::onResult);
    }
}
