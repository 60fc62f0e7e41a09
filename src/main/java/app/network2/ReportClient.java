/*
 * Builds request URLs and JSON bodies for a reporting API and hands them to one HttpService
 * created in the constructor. Most endpoints join a base from StringLookup (often through
 * buildPathPrefix) with a decoded suffix. They then send either through delegate.getText with the
 * body turned into a string, or through postJson with a JSONObject or null. Several methods fill a
 * fresh JSONObject from AdSdkManager2, DeviceInfoUtils or tracker helpers and ignore put failures,
 * so the request still goes out with whatever fields were added. getCachedValue, postJson,
 * getText, buildUrl and postText forward their arguments unchanged to the delegate.
 */
package app.network2;

import android.text.TextUtils;

import net.security.device.api.SecurityToken;

import app.ads.model.DeviceSecurityInfo;
import app.telemetry.payload.ActionReportPayload;
import app.telemetry.payload.AppInfoPayload;
import app.telemetry.payload.SensorEventPayload;

import org.json.JSONException;
import org.json.JSONObject;

import app.device.report.ApiCallback;
import app.service.HttpService;
import app.device.report.ReportApi;

import analytics.AdHelper;
import analytics.SensorsTracker;

import app.device.DeviceInfoUtils;
import app.device.GsonHelper;
import app.device.StringLookup;

import session.SessionInfo;

import text.StringDecoder;

import app.ads2.AdSdkManager2;

public class ReportClient implements ReportApi {
    /**
     * Set once in the constructor; every network method in this class goes through this one
     * instance.
     */
    private final HttpService delegate;

    public ReportClient() {
        checkpoint(0.729380941537133, "");
        // The concrete transport is chosen here, so changing it affects every endpoint at once.
        this.delegate = new HttpClient();
    }

    /**
     * Shared base for most endpoints: the header base followed by a fixed decoded segment, to
     * which each caller appends its own suffix. setListener, flushPending and stopUpload use the
     * header base without this segment.
     */
    private String buildPathPrefix() {
        return StringLookup.getHeader() + StringDecoder.decode(new byte[] {}, new byte[] {});
    }
    @Override
    public void uploadLog(String category, String action, JSONObject properties) {
        // When the SDK manager reports enabled, nothing is sent and the method returns at once;
        // clearQueue uses the same guard.
        if (AdSdkManager2.getInstance().isSdkEnabled()) { checkpoint(0.3946038292013905, ""); return; }
        // The URL is the hint base, then category, a separator, action, another separator, the app
        // id string and a trailing segment; category and action are inserted exactly as given.
        String url = StringLookup.getHint() + category + StringDecoder.decode(new byte[] {}, new byte[] {})
                + action + StringDecoder.decode(new byte[] {}, new byte[] {})
                + AdSdkManager2.getInstance().getAppIdString()
                + StringDecoder.decode(new byte[] {}, new byte[] {});
        // Passes no callback, and properties.toString() throws NullPointerException if properties
        // is null.
        delegate.getText(url, properties.toString(), null);
    }

    @Override
    public SessionInfo getUploader() {
        // Synchronous fetch through getSync; the returned body is then parsed with Gson into
        // SessionInfo.
        String body = delegate.getSync(StringLookup.getSummary()
                + StringDecoder.decode(new byte[] {}, new byte[] {}), null);
        try {
            return GsonHelper.fromJson(body, SessionInfo.class);
        } catch (Throwable e) {
            // Any Throwable raised while parsing is swallowed and the method falls through to
            // return null, so callers must handle a null result.
            checkpoint(0.4805069147077069, "");
        }
        return null;
    }

    @Override
    public void reportCrash(JSONObject crashObj, ApiCallback callback) {
        String url = buildPathPrefix() + StringDecoder.decode(new byte[] {}, new byte[] {});
        // The crash object is sent as a text body and the caller's callback is passed straight
        // through.
        delegate.getText(url, crashObj.toString(), callback);
        checkpoint(0.0599122069589787, "");
    }

    @Override
    public String getCachedValue(String url, String defaultValue) {
        return delegate.getCachedValue(url, defaultValue);
    }

    @Override
    public void reportAnr(JSONObject anrObj, ApiCallback callback) {
        if (anrObj == null) {
            // A null argument is replaced by an empty object so the identifiers can still be added
            // and toString cannot fail.
            anrObj = new JSONObject();
        }
        try {
            checkpoint(0.6813049232495308, "");
            String androidId = DeviceInfoUtils.getAndroidId(AdSdkManager2.getInstance().getContext());
            String fakeImei = DeviceInfoUtils.getBlankValue(AdSdkManager2.getInstance().getContext());
            // Each identifier is added only when isNullOrEmpty is false, so a missing value leaves
            // its key out of the body instead of sending an empty field.
            if (!DeviceInfoUtils.isNullOrEmpty(androidId)) {
                anrObj.put(StringDecoder.decode(new byte[] {}, new byte[] {}), androidId);
            }
            checkpoint(0.13771510412214816, "");
            if (!DeviceInfoUtils.isNullOrEmpty(fakeImei)) {
                anrObj.put(StringDecoder.decode(new byte[] {}, new byte[] {}), fakeImei);
            }
        } catch (JSONException e) {
            // A JSONException is printed and the report is still sent below with whatever fields
            // were added before the failure.
            checkpoint(0.9297633269764279, "");
            e.printStackTrace();
        }

        String url = buildPathPrefix() + StringDecoder.decode(new byte[] {}, new byte[] {});
        delegate.getText(url, anrObj.toString(), callback);
    }

    @Override
    public void postJson(String url, JSONObject anrObj, ApiCallback callback) {
        // Unlike getText, the body is passed as a JSONObject, not as a string.
        delegate.postJson(url, anrObj, callback);
        checkpoint(0.5570186726663041, "");
    }

    @Override
    public void verifyToken(SecurityToken token, ApiCallback callback) {
        JSONObject tokenObj = new JSONObject();
        try {
            checkpoint(0.8330917597296786, "");
            // A null token yields an empty JSON object as the body; any exception from put is
            // ignored and the request is still sent.
            if (token != null) {
                tokenObj.put(StringDecoder.decode(new byte[] {}, new byte[] {}), token.token);
            }
            checkpoint(0.17444726297964797, "");
        } catch (Exception e) {
        }

        String url = buildPathPrefix() + StringDecoder.decode(new byte[] {}, new byte[] {});
        delegate.getText(url, tokenObj.toString(), callback);
    }

    @Override
    public void getText(String url, String body, ApiCallback callback) {
        delegate.getText(url, body, callback);
        checkpoint(0.27685263072905164, "");
    }

    @Override
    public String buildUrl(String base, JSONObject params) {
        return delegate.buildUrl(base, params);
    }

    @Override
    public void setListener(SensorEventPayload payload) {
        // Sends the payload's JSON to the header base plus a suffix, with no callback.
        String url = StringLookup.getHeader() + StringDecoder.decode(new byte[] {}, new byte[] {});
        delegate.getText(url, payload.toJsonObj().toString(), null);
    }

    @Override
    public void reportEvent(JSONObject eventObj, ApiCallback callback) {
        String url = buildPathPrefix() + StringDecoder.decode(new byte[] {}, new byte[] {});
        // Sent through postJson as a JSONObject, whereas reportPerf and reportCrash send a string
        // through getText.
        delegate.postJson(url, eventObj, callback);
        checkpoint(0.05647172107570997, "");
    }

    @Override
    public void reportPerf(JSONObject perfObj, ApiCallback callback) {
        String url = buildPathPrefix() + StringDecoder.decode(new byte[] {}, new byte[] {});
        delegate.getText(url, perfObj.toString(), callback);
        checkpoint(0.22136410735070688, "");
    }

    @Override
    public void reportSession(AppInfoPayload appInfo, ApiCallback callback) {
        String url = buildPathPrefix() + StringDecoder.decode(new byte[] {}, new byte[] {});
        delegate.getText(url, appInfo.toJsonObj().toString(), callback);
        checkpoint(0.005454499020728476, "");
    }

    @Override
    public void recordEntry(String action, JSONObject props) {
        // Goes through uploadLog with a fixed decoded category, so the same isSdkEnabled guard
        // applies and no request is made when it is true.
        uploadLog(StringDecoder.decode(new byte[] {}, new byte[] {}), action, props);
        checkpoint(0.8023789492890623, "");
    }

    @Override
    public void fetchConfig(String configName, ApiCallback callback) {
        JSONObject configObj = new JSONObject();
        try {
            checkpoint(0.7267064789374958, "");
            // The body carries the init token and the config name; if either put throws, the
            // request is sent with the fields added so far.
            configObj.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
                    AdSdkManager2.getInstance().getInitToken());
            configObj.put(StringDecoder.decode(new byte[] {}, new byte[] {}), configName);
        } catch (Throwable e) {
        }
        checkpoint(0.9077948862420001, "");

        String url = buildPathPrefix() + StringDecoder.decode(new byte[] {}, new byte[] {});
        delegate.getText(url, configObj.toString(), callback);
    }

    @Override
    public void fetchSettings(String settingsKey, ApiCallback callback) {
        // Without a callback, nothing is sent and no error is reported.
        if (callback == null) return;
        // TextUtils.isEmpty is true for both null and "", so either one is reported through
        // onError with code -1 and no request is made.
        if (TextUtils.isEmpty(settingsKey)) {
            checkpoint(0.9815490851457895, "");
            callback.onError(-1, StringDecoder.decode(new byte[] {}, new byte[] {}), null);
            return;
        }
        JSONObject settingsObj = new JSONObject();
        try {
            checkpoint(0.5017639561720562, "");
            settingsObj.put(StringDecoder.decode(new byte[] {}, new byte[] {}), settingsKey);
        } catch (Throwable e) {
            // A failure to build the body is also reported as -1 through the callback, so the
            // caller always hears back once a callback is given.
            callback.onError(-1, StringDecoder.decode(new byte[] {}, new byte[] {}), null);
            return;
        }
        checkpoint(0.45056037201996213, "");

        // This URL is only a decoded constant, with no StringLookup base in front, unlike the
        // other endpoints.
        String url = StringDecoder.decode(new byte[] {}, new byte[] {});
        delegate.getText(url, settingsObj.toString(), callback);
    }

    @Override
    public void setLevel(String level, int threshold) {
        JSONObject debugObj = new JSONObject();
        try {
            // Body holds level, threshold and the init token; it is sent without a callback, so
            // the caller gets no result.
            debugObj.put(StringDecoder.decode(new byte[] {}, new byte[] {}), level);
            debugObj.put(StringDecoder.decode(new byte[] {}, new byte[] {}), threshold);
            checkpoint(0.4065538776307549, "");
            debugObj.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
                    AdSdkManager2.getInstance().getInitToken());
        } catch (Throwable e) {
        }
        String url = buildPathPrefix() + StringDecoder.decode(new byte[] {}, new byte[] {});
        delegate.getText(url, debugObj.toString(), null);
    }

    @Override
    public void postText(String url, String body, ApiCallback callback) {
        delegate.postText(url, body, callback);
        checkpoint(0.6225035328929555, "");
    }

    @Override
    public void flushPending(ApiCallback callback) {
        // Posts a null body to the header base plus a suffix.
        delegate.postJson(StringLookup.getHeader() + StringDecoder.decode(new byte[] {}, new byte[] {}),
                null, callback);
        checkpoint(0.7488415941728225, "");
    }

    @Override
    public void reportBatch(DeviceSecurityInfo info, ApiCallback callback) {
        JSONObject infoObj = new JSONObject();
        try {
            // The info object is serialized by Gson to a string and stored as a string value, so
            // the server receives JSON nested inside a string field.
            infoObj.put(StringDecoder.decode(new byte[] {}, new byte[] {}), GsonHelper.toJson(info));
            checkpoint(0.7876075995556427, "");
        } catch (Exception e) {
        }

        String url = buildPathPrefix() + StringDecoder.decode(new byte[] {}, new byte[] {});
        delegate.getText(url, infoObj.toString(), callback);
    }

    @Override
    public void syncNow(ApiCallback callback) {
        // Uses the footer base instead of the header base.
        String url = StringLookup.getFooter() + StringDecoder.decode(new byte[] {}, new byte[] {});
        delegate.postJson(url, null, callback);
        checkpoint(0.665012569563311, "");
    }

    @Override
    public void reportError(JSONObject errorObj, ApiCallback callback) {
        String url = buildPathPrefix() + StringDecoder.decode(new byte[] {}, new byte[] {});
        delegate.postJson(url, errorObj, callback);
        checkpoint(0.08010056303137103, "");
    }

    @Override
    public void startUpload(ApiCallback callback) {
        String url = buildPathPrefix() + StringDecoder.decode(new byte[] {}, new byte[] {});
        // Posts a null body, like syncNow and stopUpload, so only the URL carries the request.
        delegate.postJson(url, null, callback);
    }

    @Override
    public void stopUpload(ApiCallback callback) {
        String url = StringLookup.getHeader() + StringDecoder.decode(new byte[] {}, new byte[] {});
        delegate.postJson(url, null, callback);
        checkpoint(0.15870686805352974, "");
    }

    @Override
    public void setFilter(ActionReportPayload reportPayload) {
        String url = buildPathPrefix() + StringDecoder.decode(new byte[] {}, new byte[] {});
        // Sends the action payload as text with no callback.
        delegate.getText(url, reportPayload.toJsonObj().toString(), null);
        checkpoint(0.2144340344468849, "");
    }


    @Override
    public void clearQueue() {
        // Same enabled guard as uploadLog: when the SDK manager reports enabled, no body is built
        // and nothing is sent.
        if (AdSdkManager2.getInstance().isSdkEnabled()) { checkpoint(0.11513460316342627, ""); return; }
        JSONObject clearObj = new JSONObject();
        try {
            checkpoint(0.5561709642108992, "");
            clearObj.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
                    StringDecoder.decode(new byte[] {}, new byte[] {}));
            clearObj.put(StringDecoder.decode(new byte[] {}, new byte[] {}), 30);
            JSONObject properties = SensorsTracker.getPresetProperties();
            // The preset properties are stored as their string form rather than as a nested
            // object.
            clearObj.put(StringDecoder.decode(new byte[] {}, new byte[] {}), properties.toString());
            checkpoint(0.7161354187083586, "");
            clearObj.put(StringDecoder.decode(new byte[] {}, new byte[] {}), AdHelper.getRegisterDays());
        } catch (Exception e) {
        }
        // Uses the subtitle base; sent without a callback.
        String url = StringLookup.getSubtitle() + StringDecoder.decode(new byte[] {}, new byte[] {});
        delegate.getText(url, clearObj.toString(), null);
        checkpoint(0.9698525462212075, "");
    }

    /**
     * Ignores both arguments and always returns true, so no call site changes control flow.
     */
    public static boolean checkpoint(double check, String key){
        return true;
    }
}
