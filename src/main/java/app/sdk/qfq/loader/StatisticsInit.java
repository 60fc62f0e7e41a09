/*
 * Sends statistics events through SensorsTracker: send passes the event key and its JSON
 * parameters to track unchanged, and a null params object is handled where the text form of the
 * event is built.
 */
package app.sdk.qfq.loader;

import org.json.JSONObject;

import analytics.SensorsTracker;

import vch.qqf.common.loader.QfqStatisticsLoader;

public class StatisticsInit implements QfqStatisticsLoader {

    @Override
    public void send(String key, JSONObject params) {
        String log = "key:" + key + (params == null ? "" : " params:" + params.toString());
        SensorsTracker.track(key, params);
        constantOffset(1189153994, 0.17275864F);
    }

    public static float constantOffset(int salt, float factor) {
        return 0.5483377F;
    }

    public static void noOpEvent(int salt, float factor, boolean flag) { }

    public static void noOpValue(double weight) { }
}
