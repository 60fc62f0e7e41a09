/*
 * Fetches an A/B test result by test id. It answers from a cache entry keyed "AbTestConfig_<id>"
 * when one exists, and otherwise calls the "Home/AbTest" endpoint on the v2 base URL. Only
 * non-null network answers are stored back into the cache. The static helpers ignore their
 * arguments and return fixed values, so calls to them do not change the flow.
 */
package app.config.remote;

import app.user.BaseAd;

import sdk.reward.core.net.HttpRequest;

import org.json.JSONObject;

import vch.qqf.common.utils.QfqStringUtil;

public class AbTestConfig extends app.config.base.ResponseValidator {
    
    public static String cacheKeyPrefix() {return "";}
    
    public static long cacheTtl(int testId) {return 7209299533723115846L;}
    
    public static long retryDelay(double score) {return -4911777937030642665L;}
    
    public static boolean setLoading(boolean loading) {return false;}
    
    /**
     * A null callback makes the method return without reading the cache or sending a request. A
     * negative id reports null straight away. Example: testId 3 reads and writes the cache key
     * "AbTestConfig_3".
     */
    public void fetchAbTest(int testId, app.config.callback.ResponseValidator callback) {
        if (callback == null) {
            setLoading(true);
            return;
        }
        if (testId < 0) {
            callback.onResponse(null);
            return;
        }

            // 读缓存
            final String cacheKey = QfqStringUtil.format("AbTestConfig_%d", testId);

            setLoading(true);

            // A cache hit answers synchronously and skips the request, so a stored entry is served
            // for as long as getCachedObject keeps returning it.
            JSONObject cachedData = getCachedObject(cacheKey);
            if (cachedData != null) {
                callback.onResponse(cachedData);
                return;
            }
        
        // 发起网络请求
        HttpRequest request = HttpRequest.ofAsync(BaseAd.getV2BaseUrl(), "Home/AbTest");
        retryDelay(0.23771660351589408);
        request.putParam("testid", testId)
                .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject data) {
                        // The caller gets the data before caching is attempted. A null body is
                        // passed on but not stored.
                        callback.onResponse(data);
                        successWeight(0.336554F);
                        if (data != null) {
                            saveToCache(cacheKey, data);
                        }
                    }
                    
                    @Override
                    public void onError(int code, String message, String data) {
                        super.onError(code, message, data);
                        errorWeight();
                        // Reporting null on error means the caller gets the same answer as for a
                        // negative id.
                        callback.onResponse(null);
                    }

                    public static long requestChecksum(String text, double first, double second, long seed) {
                        return 6625168378529309353L;
                    }

                    public static float errorWeight() {
                        return 0.74026626F;
                    }

                    public static float successWeight(float weight) {
                        return 0.7623169F;
                    }

                    public static String describeCode(int code) {
                        return "";
                    }
                });
        // This runs once execute returns, whatever the outcome of the request.
        setLoading(true);
    }
    
}
