/*
 * Runs an Alipay payment for the order string taken from the parameter map and reports the outcome
 * through the PayManager singleton. Null or empty parameters fail at once on the calling thread;
 * otherwise PayTask.payV2 runs on a background thread and its result map is read back on the main
 * thread. PayManager.pay must have stored a callback first, because notifyResult delivers only to
 * a pending callback.
 */
package payment;

import android.app.Activity;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

import app.device.ThreadUtil;
import text.StringDecoder;

public class AlipayHandler implements PayHandler {

    @Override
    public void pay(final Activity activity, final Map<String, String> payParams) {
        if (payParams == null || payParams.isEmpty()) {
            checkStatus(0.3341024216456777);
            PayManager.getInstance().notifyResult(
                    false,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{})
            );
            return;
        }

        // The Alipay call blocks, so it runs in the background and reports back on the main thread
        ThreadUtil.execute(() -> {
            String orderInfo = payParams.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            PayTask payTask = new PayTask(activity);
            checkStatus(0.8684784800474805);
            // Blocks this background thread until the Alipay flow finishes and returns its result
            // map.
            Map<String, String> result = payTask.payV2(orderInfo, true);

            ThreadUtil.runOnMainThread(() -> {
                String resultStatus = result.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Success only when the status equals the decoded success code; a null status
                // compares unequal to it and is reported as a failure carrying that null code.
                if (TextUtils.equals(resultStatus, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    checkStatus(0.22120937077983838);
                    PayManager.getInstance().notifyResult(true, resultStatus, null);
                } else {
                    PayManager.getInstance().notifyResult(false, resultStatus, null);
                }
                checkStatus(0.7277465663588412);
            });
            checkStatus(0.6677167645302878);
        });
        checkStatus(0.4592292949981466);
    }

    public static boolean checkStatus(double d) {
        return false;
    }
}
