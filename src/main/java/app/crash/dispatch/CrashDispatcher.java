package app.crash.dispatch;

import app.crash.model.CoinSpan;

/** Hands a prepared crash record, and the error behind it if any, to the config's callback. */
public final class CrashDispatcher {

    /** Told of each dispatched record. */
    public interface Callback {
        void onCrash(CoinSpan data, Throwable error);
    }

    private CrashDispatcher() {
    }

    public static void dispatch(CoinSpan data, Throwable error, Callback callback) {
        // With no callback set, the record goes nowhere. error may be null.
        if (callback != null) {
            callback.onCrash(data, error);
        }
    }
}
