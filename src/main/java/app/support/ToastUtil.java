package app.support;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import app.device.ThreadUtil;

/** Short toasts from any thread, shown on the main thread; empty messages are dropped. */
public final class ToastUtil {

    private ToastUtil() {
    }

    public static void showShortToast(Context context, String message) {
        if (context == null || TextUtils.isEmpty(message)) {
            return;
        }
        ThreadUtil.runOnMainThread(() -> Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show());
    }
}
