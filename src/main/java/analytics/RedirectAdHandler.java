/*
 * Binds a web page to the ad SDK's bridge and sends the page's events to the report server.
 * bindWebView marks the bridge initialized only when an activity is given, then gives the page's
 * callback either the domain and cached token or an error, and gives the registered result
 * callback success or fail. postEvent keeps each event with the chance set by setSampleRate; a
 * kept event is posted as a JSON body of type, action, data and the debug flag. postEventAsync and
 * queueEvent both end in postEvent.
 */
package analytics;

import android.app.Activity;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.model.AppConfig;
import app.device.report.ApiCallback;
import app.device.report.HttpClient;

/**
 * The ad SDK's bridge for web pages: a page of a domain is bound and hears the user's token; its
 * events go to the report server (sampled), with the event type and action in the body.
 */
public class RedirectAdHandler implements JsBridge {

    private WebBridge.ResultCallback callback;
    private boolean initialized;
    private boolean jsBridgeEnabled = true;
    private boolean debug;
    private double sampleRate = 1.0;
    private int flushInterval;

    @Override
    public void bindWebView(Activity activity, String domain, JsCallback jsCallback) {
        // This follows only the latest call, so binding again with a null activity turns a bound
        // bridge back to uninitialized.
        initialized = activity != null;
        if (jsCallback != null) {
            if (initialized) {
                jsCallback.onResult(domain, AdHelper.getCachedToken());
            } else {
                jsCallback.onError("no page");
            }
        }
        // The result callback must be set before binding to hear about this bind; setCallback does
        // not replay an earlier result.
        if (callback != null) {
            if (initialized) {
                callback.success();
            } else {
                callback.fail();
            }
        }
    }

    @Override
    public void setCallback(WebBridge.ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean isInitialized() {
        return initialized;
    }

    @Override
    public boolean isTrackEnabled() {
        // Tracking counts as on for any rate above zero, so only a rate of exactly 0 turns it off.
        return sampleRate > 0;
    }

    @Override
    public void setJsBridgeEnabled(boolean enabled) {
        jsBridgeEnabled = enabled;
    }

    @Override
    public boolean isReady() {
        // Ready needs a bound page and the switch on; jsBridgeEnabled starts true, so binding
        // alone is enough until it is switched off.
        return initialized && jsBridgeEnabled;
    }

    @Override
    public void setSampleRate(double rate) {
        // The rate is clamped to 0..1, so 1.5 is stored as 1 and -0.2 as 0.
        sampleRate = Math.max(0, Math.min(1, rate));
    }

    @Override
    public double getSampleRate() {
        return sampleRate;
    }

    @Override
    public AppConfig getBridgeConfig() {
        // This is null while the first fetch is still running, and calling it starts that fetch.
        return AdManager2.getAdHandler().getAppConfig();
    }

    @Override
    public void postEvent(String eventType, String action, JSONObject payload, ApiCallback apiCallback) {
        // Math.random() gives a value in [0, 1), so rate 1 keeps every event, rate 0 drops every
        // one, and 0.25 keeps about one in four.
        if (Math.random() >= sampleRate) {
            return;
        }
        JSONObject body = new JSONObject();
        try {
            body.put("type", eventType);
            body.put("action", action);
            // A null payload is sent as an empty object, so the body always has "data".
            body.put("data", payload == null ? new JSONObject() : payload);
            body.put("debug", debug);
        } catch (JSONException e) {
            // When the body cannot be built, the event is dropped and apiCallback is never called.
            return;
        }
        HttpClient.getApi().reportEvent(body, apiCallback);
    }

    @Override
    public void postEventAsync(String eventType, String action, JSONObject payload, ApiCallback apiCallback) {
        postEvent(eventType, action, payload, apiCallback);
    }

    @Override
    public void queueEvent(String action, String params, JSONObject data, ApiCallback apiCallback) {
        postEvent(params, action, data, apiCallback);
    }

    @Override
    public void setDebugMode(boolean debug) {
        this.debug = debug;
    }

    @Override
    public void setFlushInterval(int seconds) {
        flushInterval = seconds;
    }
}
