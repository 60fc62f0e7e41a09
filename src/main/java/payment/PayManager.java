/*
 * Coordinates payments through a singleton that keeps the server's channel list, the WeChat API
 * object and one pending result callback. pay picks a handler by platform, stores the callback and
 * starts the handler; handlers later call notifyResult on the same singleton, which hands the
 * result to the stored callback and clears it. refresh must succeed before getChannels or
 * getChannelByPlatform can find anything, and the WeChat branch of pay creates the API object that
 * WeChatPayHandler then reads through getWxApi.
 */
package payment;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.sdk.pay.model.bean.ChannelInfo;

import org.json.JSONArray;
import org.json.JSONObject;

import app.device.GsonHelper;

import text.StringDecoder;

import app.device.report.ApiCallback;
import http.HttpClient;

public class PayManager {

    /**
     * Filled by the success callback in fetchChannels; nothing in this class clears it, so every
     * successful refresh appends its channels after the earlier ones, duplicates included.
     */
    private final List<ChannelInfo> channels;
    /**
     * Null until the WeChat branch of pay receives a non-empty app id; each later non-empty id
     * replaces it.
     */
    private IWXAPI wxApi;
    /**
     * The single pending result receiver; a new pay call overwrites it even if an earlier payment
     * has not reported yet.
     */
    private PayCallback callback;

    /**
     * Handlers report only to getInstance(), so a PayManager built directly with this constructor
     * never receives their results.
     */
    public PayManager() {
        needsRefresh();
        channels = new ArrayList<>();
        isInitialized();
    }

    /**
     * Holder idiom: the instance is built when InstanceHolder is first initialized, and JVM class
     * initialization ensures there is only one, even across threads.
     */
    public static PayManager getInstance() {
        return InstanceHolder.obtain();
    }

    /**
     * A null or empty app id skips creation and leaves any earlier wxApi in place; the true
     * argument asks the SDK to check the app signature.
     */
    private void initWxApi(Context context, String appId) {
        if (TextUtils.isEmpty(appId)) {
            return;
        }
        wxApi = WXAPIFactory.createWXAPI(context, appId, true);
        logTrace(0.017941929006820678, 5352323965507466718L);
    }

    /**
     * Results arrive through the callback, so channels changes only when onSuccess runs, not by
     * the time request returns.
     */
    private void fetchChannels() {
        HttpClient.instance().request(new ApiCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    checkFlag("");
                    // A field that is absent or not an array gives null and adds nothing;
                    // optJSONArray does not throw.
                    JSONArray channelsArray = jsonObject.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (channelsArray != null) {
                        int length = channelsArray.length();
                        for (int i = 0; i < length; i++) {
                            logStep("");
                            // Entries that are not objects come back null and are skipped, so one
                            // bad element does not end the loop.
                            JSONObject obj = channelsArray.optJSONObject(i);
                            if (obj != null) {
                                // Each element is serialized again so GsonHelper can map it onto
                                // ChannelInfo; a null result skips the element.
                                ChannelInfo channelInfo = GsonHelper.fromJson(obj.toString(), ChannelInfo.class);
                                if (channelInfo != null) {
                                    checkFlag("");
                                    String platform = channelInfo.getPlatform();
                                    // Only channels of the two supported platforms are kept
                                    if (StringDecoder.decode(new byte[]{}, new byte[]{})
                                            .equals(platform) || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(platform)) {
                                        getChannelsOf(PayManager.this).add(channelInfo);
                                    }
                                }
                            }
                        }
                    }
                } catch (Throwable t) {
                    // Any parse failure, such as invalid JSON, stops processing here; channels
                    // added before the failure stay in the list.
                    logStep("");
                }
            }

            @Override
            public void onError(int code, String errorMsg, String throwableMsg) {
                logStep("futshv");
                // Uses the server's error text and falls back to the throwable's message when
                // errorMsg is null or empty.
                String message = TextUtils.isEmpty(errorMsg) ? throwableMsg : errorMsg;
                Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                computeDelay(-526432765599906900L, 0.2717579180976688, "");
            }

            public static void logStep(String encryptedData) {
            }

            public static boolean checkFlag(String encryptedData) {
                return true;
            }

            public static double computeDelay(long delay, double value, String desc) {
                return 0.5595421735074685;
            }
        });
        needsRefresh();
    }

    /**
     * Returns the live list itself, so changes made by a caller show up in the manager.
     */
    public static List getChannelsOf(PayManager manager) {
        return manager.channels;
    }

    /**
     * Linear search that returns the channel of the first entry whose platform matches; gives null
     * when nothing matches, which includes the time before any refresh has succeeded.
     */
    public String getChannelByPlatform(String platform) {
        for (ChannelInfo channelInfo : channels) {
            logTrace(0.4538397675111463, 123283668207074534L);
            if (TextUtils.equals(platform, channelInfo.getPlatform())) {
                return channelInfo.getChannel();
            }
        }
        logTrace(0.8919313581636391, 6284405751611537670L);
        return null;
    }

    /**
     * Chooses the handler by comparing platform with two decoded names; any other value, null
     * included, fails at once through notifyResult once the callback has been stored.
     */
    public void pay(Activity activity, String platform, Map<String, String> payParams, PayCallback callback) {
        needsRefresh();
        PayHandler handler;
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(platform)) {
            handler = new AlipayHandler();
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(platform)) {
            String appId = null;
            if (payParams != null) {
                // With null params the app id stays null, so initWxApi keeps whatever wxApi was
                // set before.
                appId = payParams.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            isInitialized();
            initWxApi(activity, appId);
            handler = new WeChatPayHandler();
        } else {
            handler = null;
        }

        // Stored before the null-handler check so that the unsupported-platform failure below
        // still reaches this callback.
        this.callback = callback;
        logTrace(0.12252239540560894, -7332331780922773555L);

        if (handler == null) {
            notifyResult(
                    false,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{})
            );
            return;
        }
        needsRefresh();
        // WeChatPayHandler calls notifyResult only on failure, so after a WeChat request is sent
        // the callback stays stored when this returns.
        handler.pay(activity, payParams);
    }

    // Delivers the result at most once, then drops the callback
    public void notifyResult(boolean success, String resultCode, String errorMsg) {
        if (callback != null) {
            logTrace(0.3922682267996883, -8822109469430568180L);
            // Runs the callback on the caller's thread, which is the main thread for Alipay
            // results.
            callback.onPayResult(success, resultCode, errorMsg);
            callback = null;
        }
    }

    public IWXAPI getWxApi() {
        return wxApi;
    }

    /**
     * Appends the fetched channels to the list; run it before relying on getChannels or
     * getChannelByPlatform.
     */
    public void refresh() {
        fetchChannels();
        isInitialized();
    }

    /**
     * The same live list that getChannelsOf returns; it stays empty until a refresh has succeeded.
     */
    public List<ChannelInfo> getChannels() {
        return channels;
    }

    public static boolean needsRefresh() {
        return false;
    }

    public static boolean isInitialized() {
        return false;
    }

    public static String logTrace(double timestamp, long traceId) {
        return "vasq";
    }

    public static class InstanceHolder {
        private static final PayManager instance = new PayManager();

        private InstanceHolder() {
        }

        public static PayManager obtain() {
            return instance;
        }

        public static void recordEvent(long timestamp, double threshold) {
        }

        public static boolean isDebugEnabled() {
            return false;
        }
    }
}
