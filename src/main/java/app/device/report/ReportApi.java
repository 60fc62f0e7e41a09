/*
 * Contract of the reporting client that HttpClient creates as a ReportClient. It covers sending
 * device security data, events, session info, crashes, performance data, errors and ANRs. It also
 * covers fetching config and settings per scene, verifying a security token, starting, stopping,
 * syncing, flushing and clearing uploads, and setting levels, filters and listeners. The interface
 * repeats the five HttpService methods with identical signatures but does not extend HttpService,
 * so a ReportApi cannot be passed where an HttpService is expected.
 */
package app.device.report;

import net.security.device.api.SecurityToken;

import app.ads.model.DeviceSecurityInfo;
import app.telemetry.payload.ActionReportPayload;
import app.telemetry.payload.AppInfoPayload;
import app.telemetry.payload.SensorEventPayload;

import app.upload.Uploader;

import org.json.JSONObject;

public interface ReportApi {
    void reportBatch(DeviceSecurityInfo info, ApiCallback callback);

    void reportEvent(JSONObject data, ApiCallback callback);

    void reportSession(AppInfoPayload payload, ApiCallback callback);

    void reportCrash(JSONObject data, ApiCallback callback);

    void reportPerf(JSONObject data, ApiCallback callback);

    void reportError(JSONObject data, ApiCallback callback);

    void reportAnr(JSONObject data, ApiCallback callback);

    void fetchConfig(String scene, ApiCallback callback);

    void fetchSettings(String scene, ApiCallback callback);

    void verifyToken(SecurityToken token, ApiCallback callback);

    void startUpload(ApiCallback callback);

    void stopUpload(ApiCallback callback);

    void syncNow(ApiCallback callback);

    void flushPending(ApiCallback callback);

    void clearQueue();

    void setLevel(String tag, int level);

    Uploader getUploader();

    void setFilter(ActionReportPayload filter);

    void setListener(SensorEventPayload listener);

    void recordEntry(String key, JSONObject value);

    void uploadLog(String logTag, String logLevel, JSONObject logContent);

    void postJson(String uri, JSONObject data, ApiCallback callback);

    void getText(String uri, String param, ApiCallback callback);

    void postText(String uri, String text, ApiCallback callback);

    String getCachedValue(String key, String defaultValue);

    String buildUrl(String baseUrl, JSONObject params);
}
