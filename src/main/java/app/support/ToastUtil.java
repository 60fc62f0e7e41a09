package app.support;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

/** Short toasts from any thread context; empty messages are dropped. */
public final class ToastUtil {

    private ToastUtil() {
    }

    public static void showShortToast(Context context, String message) {
        if (context == null || TextUtils.isEmpty(message)) {
            return;
        }
        // The application context is used so the toast holds no reference to a calling activity.
        Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }
}
