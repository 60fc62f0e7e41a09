package vch.qqf.common.bottom_tab;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Observer;

/**
 * Carries requests to switch the bottom tab (an action value such as a scheme) to the one
 * observer, the home page, on the main thread. Values put while nobody observes are dropped.
 */
public class BottomTabManager {

    private static final BottomTabManager INSTANCE = new BottomTabManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * There is only one observer, and setting a new one replaces the old one.
     */
    private volatile Observer<String> observer;

    public static BottomTabManager getInstance() {
        return INSTANCE;
    }

    public void observer(Observer<String> tabObserver) {
        observer = tabObserver;
    }

    public void removeObserver() {
        observer = null;
    }

    public void putValue(String value) {
        // The value is posted even from the main thread, so it always arrives later; the observer
        // is read when the post runs, not when the value is put.
        mainHandler.post(() -> {
            Observer<String> current = observer;
            if (current != null) {
                current.onChanged(value);
            }
        });
    }
}
