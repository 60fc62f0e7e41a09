/*
 * Collects one ad action through setters, then toJsonObj turns it into a flat JSON object for the
 * report server. String fields are added with putOpt, so a field left null has no key. loadSecond
 * is always written, and collectInfo becomes a nested object only when it is set.
 */
package app.telemetry.payload;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * One ad action (which ad call, with what parameters and result) as sent to the report server.
 * Unset values are left out of the JSON.
 */
public class ActionReportPayload {
    private String codeId;
    private String actionId;
    private String taskId;
    private String className;
    private String methodName;
    private String paramValue;
    private String returnValue;
    private String code;
    private String platform;
    private String extValue;
    private String source;
    private String ecpm;
    private String requestId;
    /**
     * A primitive, so it is 0 until set and is never left out of the JSON.
     */
    private int loadSecond;
    /**
     * Copied into a nested JSONObject by toJsonObj; the map's keys become that object's keys.
     */
    private Map<String, Object> collectInfo;

    public void setCodeId(String codeId) {
        this.codeId = codeId;
    }

    public void setActionId(String actionId) {
        this.actionId = actionId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
    }

    public void setReturnValue(String returnValue) {
        this.returnValue = returnValue;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setExtValue(String extValue) {
        this.extValue = extValue;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setEcpm(String ecpm) {
        this.ecpm = ecpm;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setLoadSecond(int loadSecond) {
        this.loadSecond = loadSecond;
    }

    public void setCollectInfo(Map<String, Object> collectInfo) {
        this.collectInfo = collectInfo;
    }

    public JSONObject toJsonObj() {
        JSONObject json = new JSONObject();
        try {
            // putOpt skips a null value, so an unset field has no key; an empty string is still
            // written.
            json.putOpt("codeId", codeId);
            json.putOpt("actionId", actionId);
            json.putOpt("taskId", taskId);
            json.putOpt("className", className);
            json.putOpt("methodName", methodName);
            json.putOpt("paramValue", paramValue);
            json.putOpt("returnValue", returnValue);
            json.putOpt("code", code);
            json.putOpt("platform", platform);
            json.putOpt("extValue", extValue);
            json.putOpt("source", source);
            json.putOpt("ecpm", ecpm);
            json.putOpt("requestId", requestId);
            // put, not putOpt: the key is always present and holds 0 when setLoadSecond was never
            // called.
            json.put("loadSecond", loadSecond);
            if (collectInfo != null) {
                // A null map leaves the "collectInfo" key absent rather than null.
                json.put("collectInfo", new JSONObject(collectInfo));
            }
        } catch (JSONException ignored) {
        }
        // If a put throws, the keys added before it stay and the rest are missing; a non-null
        // object is always returned.
        return json;
    }
}
