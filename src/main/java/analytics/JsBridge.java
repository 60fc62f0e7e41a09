/*
 * Declares the contract for a bridge between a WebView hosted in an Activity and event reporting.
 * It covers binding to a domain, switches for tracking, debug mode and readiness, the sample rate
 * and flush interval, and calls that post or queue events with a JSON payload and an ApiCallback.
 */
package analytics;

import android.app.Activity;

import app.ads.model.AppConfig;

import org.json.JSONObject;

import app.device.report.ApiCallback;

public interface JsBridge {

    void bindWebView(Activity activity, String domain, JsCallback callback);

    void setCallback(WebBridge.ResultCallback callback);

    boolean isInitialized();

    boolean isTrackEnabled();

    void setJsBridgeEnabled(boolean enabled);

    boolean isReady();

    void setSampleRate(double rate);

    AppConfig getBridgeConfig();

    void postEvent(String eventType, String action, JSONObject payload, ApiCallback callback);

    void postEventAsync(String eventType, String action, JSONObject payload, ApiCallback callback);

    void setDebugMode(boolean debug);

    void queueEvent(String action, String params, JSONObject data, ApiCallback callback);

    void setFlushInterval(int seconds);

    double getSampleRate();

    /**
     * Receives either a key/value result or an error message from a bridge bound by bindWebView.
     */
    interface JsCallback {
        void onResult(String key, String value);

        void onError(String msg);
    }
}
