package vch.qqf.common.loader;

import org.json.JSONObject;

/** Sink for {@link vch.qqf.common.QfqStatistics} events. */
public interface QfqStatisticsLoader {

    /**
     * key names the event and params holds its fields.
     */
    void send(String key, JSONObject params);
}
