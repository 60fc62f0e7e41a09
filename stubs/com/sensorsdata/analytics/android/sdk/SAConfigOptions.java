// Stand-in for Sensors Analytics' SAConfigOptions: takes the options and keeps nothing.
package com.sensorsdata.analytics.android.sdk;

public class SAConfigOptions {
    public SAConfigOptions(String serverUrl) {
    }

    public SAConfigOptions setAutoTrackEventType(int eventType) {
        return this;
    }

    public SAConfigOptions enableLog(boolean enable) {
        return this;
    }

    public SAConfigOptions enableJavaScriptBridge(boolean verifyUrl) {
        return this;
    }

    public SAConfigOptions enableTrackAppCrash() {
        return this;
    }
}
