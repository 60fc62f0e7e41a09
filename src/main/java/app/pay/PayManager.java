/*
 * Singleton that starts a payment: it checks the platform, shows a loading dialog and sends a
 * pay-record request whose reply goes to CreateOrderCallback. The callback classes reach its
 * loading dialog and retry counter only through the static helpers, which take the instance
 * explicitly. pay resets the retry counter to zero, so each payment gets a fresh confirmation
 * budget. It also prunes charge items to those with a membership level and at least one platform
 * that the payment service maps to a channel.
 */
package app.pay;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.TextView;

import com.blankj.utilcode.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import app.common.LazyValue;
import app.common.RequestBuilder;
import app.common.ToastHelper;
import callback.ResultCallback;
import app.drama.client.module.model.vip.bean.ChargeItem;
import dialog.BaseDialog;
import app.response.ApiResponse;
import network.AdManager2;
import payment.PayHandler;
import loading.LoadingDialog;

/**
 * 支付服务
 */

public class PayManager {
    private static final LazyValue<PayManager> holder = new LazyValue<PayManager>() {
        @Override
        public PayManager create() {
            return new PayManager();
        }
    };
    /**
     * Counts failed confirmation attempts made by PayStatusCallback; reset to 0 at the start of
     * each pay.
     */
    private int retryCount;
    /**
     * One dialog shared by the whole payment flow; set back to null on dismissal so the next show
     * builds a new one.
     */
    private BaseDialog loadingDialog;

    public static void showLoading(PayManager payManager, Activity activity, String tip) {
        payManager.showLoadingDialog(activity, tip);
    }

    // Returns the count before incrementing
    public static int nextRetryCount(PayManager payManager) {
        return payManager.retryCount++;
    }

    public static int getRetryCount(PayManager payManager) {
        return payManager.retryCount;
    }

    public static void loadUser(PayManager payManager, ResultCallback callback) {
        payManager.requestUser(callback);
    }

    public static void dismissLoading(PayManager payManager) {
        payManager.dismissLoadingDialog();
    }

    public static PayManager getInstance() {
        return holder.get();
    }

    private void requestUser(final ResultCallback<ApiResponse> callback) {
        LoginManager.getInstance().fetchUser(callback);
    }

    public void pay(Activity activity, Handler handler, final ChargeItem chargeItem, String platform, final PayCallback payCallback) {
        // WeChat and Alipay both fall through; any other platform only gets a toast, with no
        // request and no callback.
        if (TextUtils.equals(platform, PayHandler.Platform.WECHAT)) {
        } else if (!TextUtils.equals(platform, PayHandler.Platform.ALIPAY)) {
            ToastHelper.showShort("暂不支持该支付方式");
            return;
        }

        retryCount = 0;
        // Without a callback a default loading text is shown; otherwise the callback supplies it.
        showLoadingDialog(activity, payCallback == null ? "支付中" : payCallback.getLoadingText());
        RequestBuilder request = RequestBuilder.createGetWithPath(AdManager2.getInstance().getBaseUrl(), "pay/pay-record");
        // Renewal subscriptions send a distinct paysource, and the channel comes from the payment
        // module's own PayManager, a separate class of the same simple name.
        request.addParam("paysource", chargeItem.isRenewalSubscribe() ? "app-subscribe" : "app")
                .addParam("applicationType", 1)
                .addParam("amount", String.valueOf(chargeItem.amount))
                .addParam("channel", payment.PayManager.getInstance().getChannelByPlatform(platform))
                .send(new CreateOrderCallback(this, chargeItem, activity, platform, payCallback, handler));
    }

    private void showLoadingDialog(Activity activity, String tip) {
        // The activity is used only when the dialog is created; later calls reuse a dialog built
        // for the first activity until it is dismissed.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(activity);
        }

        // If messageView is null, the tip is not set but the dialog still shows.
        TextView message = loadingDialog.messageView;
        if (message != null) {
            message.setText(tip);
        }
        loadingDialog.show();
    }

    private void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

        // Cleared even when already null, so the next showLoadingDialog always builds a fresh
        // dialog.
        loadingDialog = null;
    }

    /**
     * Items without a membership level are rejected before their channels are touched; the others
     * have item.channels rewritten by fillChannels before the emptiness check.
     */
    private boolean hasValidChannels(ChargeItem item) {
        if (item.getMembershipLevelEnum() == null) return false;

        fillChannels(item);
        return CollectionUtils.isNotEmpty(item.channels);
    }

    /**
     * Keeps in the list only items that pass hasValidChannels, so kept items also end up with
     * normalized channel lists.
     */
    public void filterMemberships(List<ChargeItem> items) {
        CollectionUtils.filter(items, this::hasValidChannels);
    }

    public void fillChannels(ChargeItem item) {
        // An existing non-empty list is pruned in place to platforms that the payment service maps
        // to a channel.
        if (!CollectionUtils.isEmpty(item.channels)) {

            CollectionUtils.filter(item.channels, platform -> payment.PayManager.getInstance().getChannelByPlatform(platform) != null);
        } else {

            // Otherwise the list is rebuilt from the payment service's channels, skipping null
            // entries, empty platforms and duplicates; channels for platforms A, A, B yield [A,
            // B].
            item.channels = new ArrayList<>();
            CollectionUtils.forAllDo(payment.PayManager.getInstance().getChannels(), (i, channelInfo) -> {
                String platform = channelInfo != null ? channelInfo.getPlatform() : null;
                if (TextUtils.isEmpty(platform) || item.channels.contains(platform)) return;

                item.channels.add(platform);
            });
        }
    }

    /**
     * Given to pay by the caller: onResult reports the server-confirmed outcome, onError an
     * order-creation failure, onPayFailed a failure reported by the payment service.
     */
    public interface PayCallback {
        void onResult(boolean success);

        void onError(String msg);

        void onPayFailed(String failCode, String title);

        String getLoadingText();
    }
}
