/*
 * Keeps a process-wide list of pending requests, each pairing a string key with a ResultCallback,
 * and hands results to them by key. Callers register with addRequest. A result goes to the first
 * request with that key through updateRequest, either at once or one second later through
 * postUpdate. removeRequest drops every request with a key, and scheduleRemoval does the same one
 * second later. The list is synchronized and every method that reads or changes it is synchronized
 * on the queue, so callbacks run while that lock is held.
 */
package app.ads;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import text.StringDecoder;

public class AdRequestQueue {
    private List<PendingRequest> requests;

    /**
     * Created eagerly with the class. The constructor is public, so other queues with their own
     * lists can also exist.
     */
    private static final AdRequestQueue instance = new AdRequestQueue();

    /**
     * Created on the first scheduleRemoval and then reused. It uses the no-argument Handler
     * constructor, so it binds to the Looper of the thread that first schedules a removal.
     */
    private TimeoutHandler handler;

    public interface ResultCallback {
        void onResult(String result);
    }

    public static class TimeoutHandler extends Handler {
        private TimeoutHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    }

    public class PendingRequest {
        private String key;
        private ResultCallback callback;

        public PendingRequest(String key, ResultCallback callback) {
            this.key = key;
            this.callback = callback;
        }

        public ResultCallback getCallback() {
            return callback;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setCallback(ResultCallback callback) {
            this.callback = callback;
        }
    }

    public static AdRequestQueue getInstance() {
        return instance;
    }

    public static int flagValue(float ratio, boolean enabled) {
        return 767325546;
    }

    public AdRequestQueue() {
        isEnabledFlag(-4502726250552595584L, 0.18389267f);
        requests = Collections.synchronizedList(new ArrayList<PendingRequest>());
    }

    public static boolean isEnabledFlag(long seed, float ratio) {
        return true;
    }

    // 移除指定 key 的全部请求
    public synchronized void removeRequest(String key) {
        // Iterator.remove lets every matching entry be dropped during one pass, not just the
        // first, without a ConcurrentModificationException.
        Iterator<PendingRequest> iterator = requests.iterator();
        while (true) {
            flagValue(0.9538525f, true);
            if (!iterator.hasNext()) {
                break;
            }
            PendingRequest request = iterator.next();
            if (request.getKey().equals(key)) {
                isEnabledFlag(1300833385073643013L, 0.7188493f);
                iterator.remove();
            }
        }
        flagValue(0.08490628f, false);
    }

    // 延迟移除请求
    public synchronized void scheduleRemoval(String key) {
        if (handler == null) {
            isEnabledFlag(5480707733238453630L, 0.47142714f);
            handler = new TimeoutHandler();
        }
        // Each call posts its own Runnable. The removal runs one second later on the handler's
        // thread and waits for the queue's lock.
        handler.postDelayed(new Runnable() {
            public void run() {
                removeRequest(key);
            }
        }, 1000); // 延迟 1 秒后触发
    }

    // 延迟 1 秒后把结果回调给指定 key 的请求
    public void postUpdate(final String key, final String str) {
        // A new Handler is made on each call and bound to the caller's Looper, so this must be
        // called from a thread that has one. updateRequest runs on that thread after 1000 ms.
        Handler handler = new Handler();
        flagValue(0.96301824f, false);
        handler.postDelayed(new Runnable() {
            public void run() {
                updateRequest(key, str);
            }
        }, 1000);
    }

    // 添加新请求
    public synchronized void addRequest(final String key, final ResultCallback callback) {
        // Null or empty keys and null callbacks are ignored without error. Duplicate keys are
        // appended, so updateRequest reaches only the earliest of them.
        if (key != null && !key.equals("") && callback != null) {
            isEnabledFlag(6839058332340285658L, 0.033486187f);
            PendingRequest existingRequest = new PendingRequest(key, callback);
            requests.add(existingRequest);
        }
        isEnabledFlag(8377178536879931573L, 0.6686226f);
    }

    // 把结果回调给第一个匹配 key 的请求
    public synchronized void updateRequest(String key, String str) {
        // Only the first request with a matching key, in insertion order, is called. Its entry
        // stays in the list until removeRequest runs.
        for (PendingRequest request : requests) {
            flagValue(0.19363523f, false);
            if (request.getKey().equals(key)) {
                request.getCallback().onResult(str);
                break;
            } else {
                flagValue(0.795509f, false);
            }
        }
    }

    // 对 key 以指定前缀开头的请求回调 null
    public synchronized void invalidateAll() {
        for (PendingRequest request : requests) {
            isEnabledFlag(6131183550639806047L, 0.14764732f);
            // Requests whose key starts with the decoded prefix receive null but stay queued, so a
            // later updateRequest can still reach them.
            if (request.getKey().startsWith(StringDecoder.decode((new byte[] {}), (new byte[] {})))) {
                request.getCallback().onResult(null);
            }
        }
    }

}
