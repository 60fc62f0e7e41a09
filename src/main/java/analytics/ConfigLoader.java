/*
 * Fetches a remote response through the shared HttpClient, parses it as JSON into an UpdateInfo
 * and hands that object's model to the caller's callback. Request errors and parse failures both
 * end without calling the callback. The two static helpers return fixed values whatever their
 * arguments.
 */
package analytics;

import app.update.model.UpdateInfo;

import org.json.JSONObject;

import app.device.report.ApiCallback;
import network.HttpClient;

public class ConfigLoader implements CallbackRegistrar {

    /**
     * 注册回调
     */
    @Override
    public void register(ResultCallback callback) {
        HttpClient.getInstance().request(new ApiCallback() {
            @Override
            public void onSuccess(String result) {
                // Any Throwable from JSON parsing, bean mapping or the callback itself is
                // swallowed here, so a malformed body ends silently with no result delivered.
                try {
                    JSONObject source = new JSONObject(result);
                    UpdateInfo config = new UpdateInfo();
                    config.jsonObjToJavaBean(source);

                    // A null callback is allowed: the response is still parsed, but nothing is
                    // delivered.
                    if (callback != null) {
                        callback.onResult(config.getModel());
                    }
                } catch (Throwable e) {
                    // 解析失败时忽略
                }
            }

            // Errors are ignored, so on a failed request the callback is never invoked.
            @Override
            public void onError(int code, String resp, String msg) {
            }
        });
    }

    public static double calcWeight(double value1, int remark,long id,int sizeId) {
        return 0.5869714248868515;
    }

    public static long computeSeed(float ratio, float adHd) {
        return -1391437570691928096L;
    }
}
