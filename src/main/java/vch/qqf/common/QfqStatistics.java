/*
 * Builds one analytics event from a key and a JSON object of parameters; send hands both to the
 * static sink that every event shares, or only logs them while init has not set one.
 */
package vch.qqf.common;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import vch.qqf.common.loader.QfqStatisticsLoader;

/**
 * One analytics event: {@code create(key).params(name, value)...send()}. Events go to the sink set
 * by {@link #init}; without one they are only logged.
 */
public class QfqStatistics {

    private static final String TAG = "QfqStatistics";
    private static volatile QfqStatisticsLoader loader;

    private final String key;
    private final JSONObject params = new JSONObject();

    private QfqStatistics(String key) {
        this.key = key;
    }

    public static void init(QfqStatisticsLoader statisticsLoader) {
        loader = statisticsLoader;
    }

    public static QfqStatistics create(String key) {
        return new QfqStatistics(key);
    }

    public QfqStatistics params(String name, Object value) {
        try {
            params.put(name, value);
        } catch (JSONException e) {
            Log.w(TAG, "bad param " + name, e);
        }
        return this;
    }

    public void send() {
        // Reading the volatile field once into a local keeps the null check and the call on the
        // same sink, even if init runs on another thread meanwhile.
        QfqStatisticsLoader sink = loader;
        if (sink != null) {
            sink.send(key, params);
        } else {
            Log.d(TAG, key + " " + params);
        }
    }
}
