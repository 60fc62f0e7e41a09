// Stand-in for the Sensors Analytics SDK: accepts every call, sends and keeps no data; identify() reports to the listeners.
package com.sensorsdata.analytics.android.sdk;

import android.content.Context;

import com.sensorsdata.analytics.android.sdk.listener.SAEventListener;

import org.json.JSONObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SensorsDataAPI {
    private static final SensorsDataAPI INSTANCE = new SensorsDataAPI();

    private final List<SAEventListener> listeners = new CopyOnWriteArrayList<>();
    private volatile String distinctId = "";

    /**
     * Does nothing, unlike the real SDK, which starts collecting and sending data with these
     * options.
     */
    public static void startWithConfigOptions(Context context, SAConfigOptions options) {
    }

    public static SensorsDataAPI sharedInstance() {
        return INSTANCE;
    }

    public void addEventListener(SAEventListener listener) {
        listeners.add(listener);
    }

    public String getDistinctId() {
        return distinctId;
    }

    public void identify(String id) {
        distinctId = id == null ? "" : id;
        for (SAEventListener listener : listeners) {
            listener.identify();
        }
    }

    /** No preset properties are collected, so this is empty. */
    public JSONObject getPresetProperties() {
        return new JSONObject();
    }

    /**
     * A fixed text here, not the real SDK's version number.
     */
    public String getSDKVersion() {
        return "stand-in";
    }

    public void profileSetOnce(JSONObject properties) {
    }

    public void registerSuperProperties(JSONObject superProperties) {
    }

    public void trackAppInstall(JSONObject properties) {
    }

    public void trackFragmentAppViewScreen() {
    }
}
