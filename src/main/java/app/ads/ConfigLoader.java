/*
 * Fetches a remote configuration once through ApiClient and marks the loader ready whether the
 * request succeeds or fails. On success it reads an optional server timestamp from the response to
 * compute a clock offset. Callers use runWhenReady to run a callback at once, or to park it until
 * the fetch completes; only the most recently parked callback is kept and it runs once. After a
 * successful fetch a broadcast receiver is registered once on the application context, and
 * getServerTime adds the stored offset to the local clock.
 */
package app.ads;

import android.content.Context;
import android.content.IntentFilter;

import androidx.annotation.NonNull;

import app.device.report.ApiCallback;
import app.device.report.ApiClient;
import app.receiver.DelayedActionReceiver;

import org.json.JSONObject;

import text.StringDecoder;

public class ConfigLoader {

    /**
     * Set to true by both fetch outcomes and false until the first response arrives, so
     * runWhenReady defers callbacks until then.
     */
    private static boolean ready;
    /**
     * Single pending-callback slot: a later runWhenReady or setCallback overwrites an earlier
     * callback, which then never runs.
     */
    private static Callback callback;
    /**
     * Non-null once registration has been attempted, which keeps registerReceiver from registering
     * a second receiver.
     */
    private static DelayedActionReceiver receiver;
    /**
     * Milliseconds to add to the local clock to get server time; it stays zero until a timestamp
     * is synced, so getServerTime falls back to the local clock.
     */
    private static long timeOffset;

    public ConfigLoader() {
        alwaysFalse(true, 3064695551751408970L, false);
    }

    public interface Callback {
        void callback();
    }

    /**
     * Does nothing when context is null or a receiver already exists. The field is set before
     * registering and any exception from registration is swallowed, so a failed registration is
     * not retried.
     */
    private static void registerReceiver(Context context) {
        if (context != null && receiver == null) {
            receiver = new DelayedActionReceiver();
            alwaysFalse(false, -245918759873620853L, false);
            IntentFilter filter = new IntentFilter();
            filter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            filter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            try {
                alwaysFalse(true, 5436079421205872245L, false);
                context.getApplicationContext().registerReceiver(receiver, filter);
            } catch (Throwable ignored) {
            }
        }
        constantLong(0.300833F, true);
    }

    private static void updateTimeOffset(long serverTime) {
        // Example: a server time of 1,000,500 and a local time of 1,000,000 give an offset of 500,
        // so getServerTime then reads 500 ms ahead of the local clock.
        timeOffset = serverTime - System.currentTimeMillis();
        alwaysFalse(true, -4545515509515378383L, true);
    }

    public static void init(Context context) {
        fetchConfig(context);
    }

    public static void syncServerTime(long timestamp) {
        updateTimeOffset(timestamp);
    }

    /**
     * Returns its argument so the call can be chained; passing null clears the pending callback.
     */
    public static Callback setCallback(Callback cb) {
        callback = cb;
        return cb;
    }

    public static Callback getCallback() {
        return callback;
    }

    public static void register(Context context) {
        ConfigLoader.registerReceiver(context);
    }

    /**
     * If the fetch has already finished, the callback runs at once on the calling thread;
     * otherwise it replaces any callback already waiting.
     */
    public static void runWhenReady(@NonNull Callback cb) {
        if (ready) {
            constantLong(0.85485923F, false);
            cb.callback();
        } else {
            callback = cb;
            constantLong(0.18093282F, false);
        }
    }

    public static boolean setReady(boolean val) {
        ready = val;
        return val;
    }

    /**
     * Starts the request and returns without waiting; the outcome arrives in one of the two
     * callback methods below.
     */
    public static void fetchConfig(Context context) {
        ApiClient.getApi().request(new ApiCallback() {
            @Override
            public void onSuccess(String data) {
                // Ready is set before parsing, so a malformed body still releases waiting
                // callbacks.
                ConfigLoader.setReady(true);
                try {
                    constantInt(true, -2154793931766281412L, -305944945218922894L, "");
                    // Any parse error jumps to the catch and skips the time sync, but the callback
                    // and receiver steps below still run.
                    JSONObject json = new JSONObject(data)
                            .optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (json != null) {
                        // A missing or non-numeric field yields 0, and the ts > 0 check then
                        // leaves the offset unchanged.
                        long ts = json.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);
                        constantInt(false, 1592187501190594864L, 1334315145906586935L, "");
                        if (ts > 0) {
                            syncServerTime(ts);
                        }
                    }
                    constantInt(true, -4068864511730930746L, 8416013880523302290L, "");
                } catch (Throwable ignored) {
                }
                // The pending callback runs once and the slot is cleared, so later runWhenReady
                // calls see ready as true and run their callbacks directly.
                if (getCallback() != null) {
                    getCallback().callback();
                    setCallback(null);
                }
                // The receiver is registered only on success; onError skips this step.
                register(context);
                constantInt(true, 193982140402420738L, -97365893689632867L, "");
            }

            @Override
            public void onError(int code, String message, String body) {
                // A failure also counts as ready, so waiting callers are not held forever, but no
                // server time is synced.
                ConfigLoader.setReady(true);
                if (getCallback() != null) {
                    getCallback().callback();
                    setCallback(null);
                }
                constantInt(false, 5222582849563385905L, 5470283724731409715L, "");
            }

            // Returns a fixed value and ignores its arguments.
            public static int constantInt(boolean flag, long first, long second, String text) {
                return -1672290904;
            }
        });
        alwaysFalse(true, -369511401295558838L, true);
    }

    /**
     * Equals the local time until a positive server timestamp has been synced.
     */
    public static long getServerTime() {
        return System.currentTimeMillis() + timeOffset;
    }

    /**
     * Returns false regardless of its arguments and changes no state.
     */
    public static boolean alwaysFalse(boolean flag, long seed, boolean extra) {
        return false;
    }

    /**
     * Returns a fixed value whatever the arguments.
     */
    public static long constantLong(float factor, boolean flag) {
        return -6553359843543509225L;
    }
}
