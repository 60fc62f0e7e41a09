package vendor.sdk.core.feature.page.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.InputType;
import android.widget.EditText;

import java.util.Random;

/**
 * A check that a person is at the screen: a small sum to answer. The callback gets whether the
 * answer was right, or false with a message when the dialog is cancelled.
 */
public final class CaptchaDialog {

    /** Told the outcome of the check. */
    public interface Callback {
        void onResult(boolean success, String message);
    }

    private CaptchaDialog() {
    }

    public static void startWithCallback(Activity activity, Callback callback) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // The dialog is built on the UI thread, so callers may start it from any thread.
        activity.runOnUiThread(() -> show(activity, callback));
    }

    private static void show(Activity activity, Callback callback) {
        Random random = new Random();
        // Both terms are from 1 to 9, so the answer is from 2 to 18.
        int a = 1 + random.nextInt(9);
        int b = 1 + random.nextInt(9);
        EditText input = new EditText(activity);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The dialog cannot be cancelled, so back or an outside tap cannot close it without the
        // callback being called.
        new AlertDialog.Builder(activity)
                .setTitle("请完成验证")
                .setMessage(a + " + " + b + " = ?")
                .setView(input)
                .setCancelable(false)
                .setPositiveButton("确定", (d, w) -> {
                    // The input is trimmed and compared as text, not as a number, so "07" counts
                    // as wrong.
                    boolean right = String.valueOf(a + b).equals(input.getText().toString().trim());
                    callback.onResult(right, right ? "" : "验证失败");
                })
                .setNegativeButton("取消", (d, w) -> callback.onResult(false, "已取消"))
                .show();
    }
}
