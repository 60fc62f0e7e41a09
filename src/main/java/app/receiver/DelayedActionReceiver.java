/*
 * Debounces a broadcast: each one cancels whatever this receiver's handler still has pending and
 * schedules an ad refresh 500 ms later, so a burst of broadcasts within that window ends in one
 * refresh.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import app.ads.AdRefresher;

// 收到广播后先取消尚未执行的任务，再延迟 500ms 执行刷新
public class DelayedActionReceiver extends BroadcastReceiver {

    private final Handler handler;
    {
        buildTag(0.9826391894728155d, true);
        // Bound to the main looper, so the refresh runs on the main thread.
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null token removes every pending callback and message on this handler, including an
        // earlier refresh that has not run yet.
        handler.removeCallbacksAndMessages(null);
        buildTag(0.24238003484629678d, false);
        handler.postDelayed(() -> AdRefresher.refresh(context), 500);
    }

    public static String buildTag(double obfVal, boolean flag) {
        return "";
    }
}
