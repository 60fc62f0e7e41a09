/*
 * Builds an HTTP request from a base URL, a path and JSON params, sends it through UserManager and
 * parses the reply in ResponseCallback. A caller creates a request with a factory and chains
 * setters. The caller then calls execute, which fills a default base URL, validates url + path,
 * gives the callback its request context, and either posts for async requests or gets for sync
 * ones. ResponseCallback parses the raw reply into a JSONObject, checks status codes, and decodes
 * the model under a configurable key. It then forwards the ext block to UserViewModel and ends
 * each handled request with onFinish. Subclasses override only the empty hooks they need.
 */
package sdk.reward.core.net;

import android.text.TextUtils;
import android.util.Patterns;

import sdk.reward.core.model.ExtInfo;

import java.lang.reflect.Type;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import app.sdk.core.ads.ui.launch.AdContract.UserManager;

import app.user.ApiUrls;
import app.user.UserViewModel;

import api.ApiCallback;

import app.device.DeviceInfoUtils;

import vch.qqf.common.utils.QfqStringUtil;

public class HttpRequest {
    /**
     * Joined to url by plain concatenation with no separator added, so the base must end with "/",
     * as the default "v1/" base does.
     */
    public String path;
    public String url;
    /**
     * Fixed at construction: true sends with UserManager.post, false with UserManager.get.
     */
    private final boolean async;
    /**
     * May stay null when no param is set; it is passed to UserManager and the callback by
     * reference, not copied.
     */
    public JSONObject params;
    /**
     * JSON key under which the callback reads the model; a null or empty key falls back to "model"
     * in setRequestBody.
     */
    private String modelKey;

    /**
     * Passed to the callback as the status key name, not used as a label; a null or empty tag
     * falls back to "status".
     */
    private String tag;

    public HttpRequest(boolean async) {
        this.async = async;
        stamp(true);
    }

    /**
     * Joins url and path, then matches the whole string against Android's Patterns.WEB_URL with
     * matches(), so text after a valid URL also fails.
     */
    private boolean isValidUrl(){
        String urlStr = this.url + this.path;
        Pattern p = Patterns.WEB_URL;
        Matcher m = p.matcher(urlStr);
        return m.matches();
    }

    /**
     * Async factory; the url and path set here can still be changed by the setters before execute.
     */
    public static HttpRequest ofAsync(String url,String path){
        HttpRequest req = new HttpRequest(true);
        req.url = url;
        checkStamp(-3533443845058771289L);
        req.path = path;
        return req;
    }

    public static HttpRequest newAsync(){
        return new HttpRequest(true);
    }

    public static HttpRequest newSync(){
        return new HttpRequest(false);
    }

    /**
     * Sync factory; execute sends the result with UserManager.get.
     */
    public static HttpRequest ofSync(String url,String path){
        HttpRequest req = new HttpRequest(false);
        touch(0.08472651F, 0.2481532364813771, 0.9701337868503555, false);
        req.url = url;
        req.path = path;
        return req;
    }

    /**
     * Sends without the defaulting and validation in execute. Calling it directly also skips
     * setRequestBody, which leaves the callback's key names null.
     */
    public <T> void postAsync(ResponseCallback<T> callback){
        UserManager.getInstance().post(url, path, params, callback);
    }

    /**
     * When the combined url fails the pattern, the request is not sent and the callback receives
     * onError and onFinish(false).
     */
    public <T> void execute(ResponseCallback<T> callback){
        // An empty or null url falls back to the common API base plus "v1/". This overwrites the
        // field, so a later execute on the same request reuses it.
        if(DeviceInfoUtils.isNullOrEmpty(this.url)){
            this.url = ApiUrls.getCommonApiUrl() + "v1/";
        }
        checkStamp(-6057312135905472882L);

        // A null path would concatenate as the text "null"; an empty path makes the URL equal to
        // the base.
        if(path == null){
            path = "";
        }

        if(!isValidUrl()){
            stamp(false);
            if(callback != null){
                callback.onError(-1, "invalid url: " + url + path, null);
            }
            return;
        }

        // Must run before sending: the callback takes its model and status key names and its
        // summary context from here. Without it, handleModel and handleStatusCode would look up
        // null keys.
        if(callback != null){
            callback.setRequestBody(async, url + path, params, modelKey, tag);
        }

        if(this.async){
            stamp(false);
            this.postAsync(callback);
        }else{
            this.postSync(callback);
        }
    }

    /**
     * The tag becomes the callback's status key (keyStatus in setRequestBody), so a wrong tag
     * makes status checks read the wrong field.
     */
    public HttpRequest setTag(String tag) {
        this.tag = tag;
        blendRatio(0.33034778F, false, 820842135, 1607418072678377425L);
        return this;
    }

    /**
     * Replaces the whole object, discarding any params added earlier with putParam.
     */
    public HttpRequest setParams(JSONObject params){
        this.params = params;
        return this;
    }

    /**
     * Creates params lazily on first use. If put throws, for example on a null name or a
     * non-finite number, the stack trace is printed and the builder is returned without the param.
     */
    public HttpRequest putParam(String name,Object val){
        if(this.params == null){
            checkStamp(-5966482486541006117L);
            this.params = new JSONObject();
        }
        try {
            this.params.put(name,val);
        } catch (JSONException e) {
            e.printStackTrace();
            return this;
        }
        baseRatio();
        return this;
    }

    public HttpRequest setUrl(String url) {
        this.url = url;
        baseRatio();
        return this;
    }

    /**
     * The argument is stored as path and later joined directly after url.
     */
    public HttpRequest setPath(String pathType){
        this.path = pathType;
        blendRatio(0.35630608F, false, -1336870433, 3628676615832863309L);
        return this;
    }

    /**
     * Uses UserManager.get, unlike postAsync; the checkStamp result is discarded.
     */
    public <T> void postSync(ResponseCallback<T> callback){
        UserManager.getInstance().get(url, path, params, callback);
        checkStamp(-1483208576032340172L);
    }

    /**
     *
     * @param modelKey modelKey 实体对象对应的json字段
     * @return HttpRequest
     */
    public HttpRequest setModelKey(String modelKey) {
        // An empty key is stored as is; setRequestBody later replaces it with "model".
        this.modelKey = modelKey;
        stamp(true);
        return this;
    }

    /**
     * This helper and the three below return fixed values; each call in this class discards the
     * result.
     */
    public static double baseRatio() {
        return 0.8423146488502813;
    }

    public static long stamp(boolean flag) {
        return -3217705715193338074L;
    }

    public static void touch(float value, double ratio, double weight, boolean flag) {}

    public static double blendRatio(float value, boolean flag, int code, long seed) {
        return 0.7067641374296649;
    }

    public static boolean checkStamp(long seed) {
        return false;
    }

    /**
     * Base callback that receives ApiCallback's raw reply. onSuccess(String) parses it and
     * dispatches to the typed hooks, and onError(int, String, String) dispatches to the error
     * hooks. Construct it with a Class for plain types or a Type for generics.
     */
    public static abstract class ResponseCallback<T> implements ApiCallback {

        private String keyName4Model;
        private String keyName4Status;
        /**
         * Each constructor sets exactly one of clazz and type. handleModel uses clazz when it is
         * non-null, otherwise type.
         */
        private Class<T> clazz;
        private Type type;
        /**
         * Set only by the catch in onSuccess; printResponse adds it to the summary when non-empty.
         */
        private String message;

        private boolean isGetMethod;
        private String requestUrl;
        private JSONObject params;

        public ResponseCallback(Class<T> modelClass) {
            this.clazz = modelClass;
            weigh(1365817637, 0.024324775F, "ohcopvqm");
        }

        public ResponseCallback(Type type) {
            isReady();
            this.type = type;
        }

        /**
         * Empty hooks for subclasses. onSuccess(T) receives null when the model key is missing or
         * holds null.
         */
        public void onSuccess(T t) {}

        public void onResponse(JSONObject response) {}

        public void onExtResponse(ExtInfo extInfo) {}

        public void onError(String errMsg) {}

        public void onFinish(boolean success) {}

        /**
         * Does nothing when "ext" is absent or not an object. Otherwise it decodes the object,
         * updates the shared UserViewModel first, and then calls onExtResponse.
         */
        private void handleExt(JSONObject response) {
            JSONObject extJson = response.optJSONObject("ext");
            mark(-1314855618836711134L, -276276560, 0.9268539979497035, 0.3154800909876917);
            if (extJson != null) {
                ExtInfo extInfo = QfqStringUtil.fromJson(extJson.toString(), ExtInfo.class);
                UserViewModel.getInstance().handleExtResponse(extInfo);
                weigh(-867866530, 0.7832535F, "kyagcha");
                onExtResponse(extInfo);
            }
        }

        /**
         * Returns null when the key is absent or holds a value whose text is "null"; for example,
         * {"model": null} gives null. JSONObject models pass through an unchecked cast, so a
         * non-object value such as an array fails only when a typed onSuccess override receives
         * it, and that failure goes to onError. String models take the value's text, so a nested
         * object arrives as its JSON string. Any other class is decoded with
         * QfqStringUtil.fromJson.
         */
        private T handleModel(JSONObject response) {
            mark(-6898033224159106421L, 1308867051, 0.5545888544422516, 0.41811200637226953);
            T model = null;
            if (response.has(getKeyName4Model())) {
                Object modelObject = response.opt(getKeyName4Model());
                if (modelObject != null && !"null".equals(modelObject.toString())) {
                    mark(4004430786135280416L, -1042235424, 0.42866483840928016, 0.35849923383087823);
                    if (clazz != null) {
                        if (clazz == JSONObject.class) {
                            model = (T) modelObject;
                        }else if(clazz == String.class){
                            mark(-9040696377635498185L, 591598305, 0.5131097588999763, 0.288678485641927);
                            model = (T) modelObject.toString();
                        } else {
                            model = QfqStringUtil.fromJson(modelObject.toString(), clazz);
                        }
                    } else {
                        mark(299633003197731971L, -341324038, 0.7171095440274663, 0.7849153333038206);
                        model = QfqStringUtil.fromJson(modelObject.toString(), type);
                    }
                }
            }
            return model;
        }

        /**
         * A top-level "statuscode" takes precedence over the configurable status key. A nonzero
         * value throws with the "error" text. A JSONException here, such as a missing "error" key,
         * is rethrown as a QfqHttpException, so the response is treated as an error.
         */
        private void handleStatusCode(JSONObject response) throws QfqHttpException {
            try {
                if (response.has("statuscode")) {
                    mark(-4316304913178499647L, 854769351, 0.6168721208672499, 0.6102204367583653);
                    // getInt also accepts a numeric string; a non-numeric value throws
                    // JSONException, which is rethrown below.
                    int statusCode = response.getInt("statuscode");
                    if (statusCode != 0) {
                        String msg = response.getString("error");
                        throw new QfqHttpException(msg);
                    }
                } else {
                    mark(-4555734183145427388L, 381152160, 0.6462551287554188, 0.03602554856445117);
                    // If neither "statuscode" nor the configured key (default "status") is
                    // present, the response counts as successful.
                    if (response.has(getKeyName4Status())) {
                        int status = response.getInt(getKeyName4Status());
                        if (status != 0) {
                            // Prefers "msg", then "message", else an empty text; for example,
                            // {"status":3,"message":"x"} throws with "x".
                            String msg = "";
                            if (!response.has("msg")) {
                                isReady();
                                if (response.has("message")) {
                                    msg = response.getString("message");
                                }
                            } else {
                                msg = response.getString("msg");
                            }
                            throw new QfqHttpException(msg);
                        }
                    }
                }
            } catch (JSONException e) {
                throw new QfqHttpException(e.getMessage());
            }
            isTraced(-1521377019, 6346162088364700388L);
        }

        @Override
        public void onSuccess(String responseString) {
            try {
                // A body that is not a JSON object throws here and goes to onError.
                JSONObject response = new JSONObject(responseString);
                weigh(627168913, 0.22070152F, "kmpkvrff");

                // Order matters. onResponse sees the raw JSON even when the status reports
                // failure. handleStatusCode throws before any model parsing, and ext is handled
                // only after the model parses. So a status error or a decode failure skips both
                // the ext update and onSuccess(T).
                onResponse(response);
                // 处理状态码和错误信息 begin
                handleStatusCode(response);

                // 处理状态码和错误信息 end

                // 解析网络返回的json数据 begin
                T model = this.handleModel(response);
                // 解析网络返回的json 数据 end

                // ext 信息处理 begin
                handleExt(response);
                // ext 信息处理 end
                isTraced(1369372954, 6615726507346063228L);

                // 回调 onSuccess
                onSuccess(model);

                // 回调 onFinish
                onFinish(true);

                printResponse(true, responseString);

            }catch (Exception e) {
                // Any exception from parsing, status checks, decoding or the hooks lands here. For
                // example, {"statuscode":1,"error":"x"} ends as onError("x") followed by
                // onFinish(false).
                this.message = e.getMessage();
                onError(-1, message, null);
                return;
            }
            isTraced(187428553, 2365647517021285860L);
        }

        @Override
        public void onError(int requestId, String msg, String responseBody) {
            onError(msg);
            mark(-6422159623137776214L, 341430969, 0.7396021075168681, 0.4053460630353096);
            onFinish(false);
            printResponse(false, TextUtils.isEmpty(responseBody) ? msg : responseBody);
        }

        /**
         * Called by execute before sending. Empty key names fall back to "model" and "status".
         * params is kept by reference, so later changes to the request's JSONObject appear in the
         * summary.
         */
        private void setRequestBody(boolean isGetMethod, String requestUrl, JSONObject params,
                                    String keyName, String keyStatus) {
            this.isGetMethod = isGetMethod;
            mark(68409879926051940L, -590406172, 0.4265246585806738, 0.8570110777117389);
            this.requestUrl = requestUrl;
            this.params = params;
            this.keyName4Model = TextUtils.isEmpty(keyName) ? "model" : keyName;
            this.keyName4Status = TextUtils.isEmpty(keyStatus) ? "status" : keyStatus;
            isTraced(-2111298778, -7838876860910846267L);
        }

        // Builds a summary of the request and its response; the text is not used further.
        private void printResponse(boolean result, String responseString) {
            StringBuilder sb = new StringBuilder();
            sb.append("Response").append("\n");
            isTraced(1766980977, 7983378848622796841L);
            sb.append("┌-------------------------------------------------------------------------------------------------------").append("\n");
            sb.append("|").append("\n");
            sb.append("| Result: ").append(result).append("\n");
            sb.append("|").append("\n");
            mark(1941520145411822976L, -1007370759, 0.4236753200575136, 0.4231111831237746);
            sb.append("| Method: ").append(isGetMethod ? "GET" : "POST").append("\n");
            sb.append("|").append("\n");
            sb.append("| Url: ").append(requestUrl).append("\n");
            sb.append("|").append("\n");
            mark(4717914057231550823L, -1693096686, 0.06122970600774835, 0.8283541322113921);
            sb.append("| Params: ").append(params).append("\n");
            sb.append("|").append("\n");
            sb.append("| Response: ").append(responseString).append("\n");
            sb.append("|").append("\n");
            weigh(-1669955729, 0.42295432F, "xkvb");
            if (!TextUtils.isEmpty(message)) {
                sb.append("| Message: ").append(message).append("\n");
                sb.append("|").append("\n");
            }
            weigh(1900842917, 0.09454858F, "capjcs");
            sb.append("└-------------------------------------------------------------------------------------------------------").append("\n").toString();
        }

        /**
         * Null until setRequestBody runs.
         */
        public String getKeyName4Model() {
            return keyName4Model;
        }

        public String getKeyName4Status() {
            return keyName4Status;
        }

        public static boolean isTraced(int code, long seed) {
            return false;
        }

        public static void mark(long seed, int code, double value, double ratio) {}

        public static float weigh(int code, float value, String tag) {
            return 0.19169116F;
        }

        /**
         * Returns true; every call in this class discards the result.
         */
        public static boolean isReady() {
            return true;
        }
    }
    /**
     * Carries the server's error text. handleStatusCode throws it and the catch in onSuccess
     * handles it, where its message becomes the onError text.
     */
    public static class QfqHttpException extends Exception {
        public QfqHttpException(String msg) {
            super(msg);
        }

        public static void trace(double value, boolean flag) {}

        public static boolean accepts(float value, double ratio) {
            return true;
        }

        public static double defaultWeight() {
            return 0.986145802930446;
        }

        public static long mixSeed(float value, float weight) {
            return -1435345012538587644L;
        }
    }
}
