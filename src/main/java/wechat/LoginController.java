package wechat;

import androidx.fragment.app.FragmentActivity;

import java.util.HashMap;
import java.util.Map;

/** Who waits for the result of a WeChat sign-in, one listener per page. */
public final class LoginController {

    private static final LoginController INSTANCE = new LoginController();

    /**
     * A second bind for the same page replaces its callback, and an entry stays until unbind.
     */
    private final Map<FragmentActivity, Callback> waiting = new HashMap<>();

    public interface Callback {
        void onResult(Boolean success);
    }

    private LoginController() {
    }

    public static LoginController getInstance() {
        return INSTANCE;
    }

    public synchronized void bind(FragmentActivity activity, Callback callback) {
        waiting.put(activity, callback);
    }

    public synchronized void unbind(FragmentActivity activity) {
        waiting.remove(activity);
    }

    /** Hands the outcome of a WeChat sign-in (wxapi.WXEntryActivity) to every waiting page. */
    public void onResult(Boolean success) {
        Callback[] current;
        synchronized (this) {
            // The callbacks are copied under the lock and called outside it, so a callback can
            // bind or unbind without a ConcurrentModificationException or holding the lock.
            current = waiting.values().toArray(new Callback[0]);
        }
        for (Callback callback : current) {
            callback.onResult(success);
        }
    }
}
