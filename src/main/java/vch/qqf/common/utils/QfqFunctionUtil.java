package vch.qqf.common.utils;

import android.os.SystemClock;
import android.view.View;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/** Guards against double taps and repeated actions. */
public final class QfqFunctionUtil {

    private static final long CLICK_INTERVAL = 500;
    /** Key -> time until which the key's action is blocked. */
    private static final Map<Object, Long> BLOCKED_UNTIL = new HashMap<>();

    private QfqFunctionUtil() {
    }

    /** Runs the action on a click of the view, ignoring clicks within 500 ms of the last one. */
    public static void setClickEvent(View view, Runnable action) {
        if (view == null) {
            return;
        }
        // Starts one interval in the past, so the first click always runs, even when
        // elapsedRealtime is still small.
        long[] last = {-CLICK_INTERVAL};
        view.setOnClickListener(v -> {
            long now = SystemClock.elapsedRealtime();
            if (now - last[0] < CLICK_INTERVAL) {
                return;
            }
            last[0] = now;
            if (action != null) {
                action.run();
            }
        });
    }

    /** Runs the action now unless an action under the same key ran less than intervalMs ago. */
    public static void throttle(Object key, Runnable action, long intervalMs) {
        long now = SystemClock.elapsedRealtime();
        synchronized (BLOCKED_UNTIL) {
            // Expired entries are dropped on every call, so the map holds only keys that are still
            // blocked.
            for (Iterator<Long> it = BLOCKED_UNTIL.values().iterator(); it.hasNext(); ) {
                if (it.next() <= now) {
                    it.remove();
                }
            }
            if (BLOCKED_UNTIL.containsKey(key)) {
                return;
            }
            // Example: a key blocked at 1000 with an interval of 300 is removed and runs again
            // from 1300.
            BLOCKED_UNTIL.put(key, now + intervalMs);
        }
        if (action != null) {
            // The action runs outside the lock, so a slow or reentrant action does not block other
            // keys.
            action.run();
        }
    }
}
