/*
 * Starts and configures the Sensors Data SDK and reports device properties and events. initSensors
 * runs on the main thread, starts the SDK and then, if an advertising id exists, identifies the
 * user with a prefixed anonymous id. The caller's IdentifyCallback fires once that id is
 * confirmed, always posted through the main thread. Custom events bypass the SDK and travel as
 * SensorEventPayload through HttpClient. The only shared state is a Handler bound to the main
 * looper.
 */
package analytics;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SALog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.listener.SAEventListener;
import com.sensorsdata.analytics.android.sdk.util.AppInfoUtils;
import com.sensorsdata.analytics.android.sdk.util.DeviceUtils;
import com.sensorsdata.analytics.android.sdk.util.NetworkUtils;
import com.sensorsdata.analytics.android.sdk.util.SensorsDataUtils;
import com.sensorsdata.analytics.android.sdk.util.TimeUtils;

import app.ads2.AdSdkManager2;
import app.device.AppRouter;
import app.device.DeviceInfoUtils;
import app.device.DisplayUtils;
import app.device.GsonHelper;
import app.device.StringLookup;
import app.telemetry.payload.SensorEventPayload;

import text.StringDecoder;

import network.HttpClient;

import org.json.JSONException;
import org.json.JSONObject;

public class SensorsTracker {

    /**
     * Created at class load on the main looper; runOnMainThread posts work here when it is called
     * from another thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * @param application app 上下文
     * @param isDev       是否开启日志，同时决定上报地址的后缀
     * @param serverUrl   匿名ID的前缀
     * @param callback 匿名用户识别完成回调
     */
    public static void initSensors(Application application, boolean isDev, String serverUrl, IdentifyCallback callback) {
        // From a background thread this body runs later on the main thread, so initSensors can
        // return before the SDK has started.
        runOnMainThread(() -> {
            // The report URL joins the StringLookup text, a decoded segment and one of two decoded
            // suffixes chosen by isDev.
            String sensorsDataUrl = StringLookup.getNoticeText() + StringDecoder.decode(new byte[]{}, new byte[]{}) + (isDev ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
            SAConfigOptions options = new SAConfigOptions(sensorsDataUrl);
            // The integer is passed to the SDK as its auto-track type mask.
            options.setAutoTrackEventType(15)
                    .enableLog(isDev);

            //允许神策SDK调用js
            options.enableJavaScriptBridge(true);

            options.enableTrackAppCrash();
            options.enableLog(true);
            // The SDK must be started with these options before sharedInstance is read, so that
            // the instance uses them.
            SensorsDataAPI.startWithConfigOptions(application, options);
            SensorsDataAPI sa = SensorsDataAPI.sharedInstance();

            String oaid = AdSdkManager2.getInstance().getOaid();
            // Without an advertising id there is no anonymous id to identify with yet.
            if (TextUtils.isEmpty(oaid)) {
                // Returning here also skips super properties and the screen-view event, and the
                // callback is never invoked.
                return;
            }
            // The anonymous id is serverUrl, a decoded separator, then the advertising id.
            String anonymousId = serverUrl + StringDecoder.decode(new byte[]{}, new byte[]{}) + oaid;
            // The SDK already carries this id, so the callback is notified directly; no listener
            // is added and identify is not repeated.
            if (TextUtils.equals(anonymousId, sa.getDistinctId())) {
                dispatchIdentify(callback);
                return;
            }
            //添加用户匿名id识别和用户登录id识别监听
            sa.addEventListener(new SAEventListener() {
                @Override
                public void identify() {
                    runIdentify(callback);
                }

                @Override
                public void login() {

                }

                @Override
                public void logout() {

                }

                @Override
                public void trackEvent(JSONObject jsonObject) {

                }

                @Override
                public void resetAnonymousId() {

                }
            });
            // After identify, common properties are registered and a screen view is tracked.
            sa.identify(anonymousId);
            registerSuperProperties();
            trackScreenView();
        });


    }

    /**
     * 获取渠道号
     *
     * @param context 上下文
     */
    private static String readChannel(Context context) {
        // Returns the carrier name from DeviceInfoUtils, or an empty string if that call throws.
        try {
            return DeviceInfoUtils.getCarrierName(context);
        } catch (Exception ignored) {
        }
        return "";
    }

    /**
     * 获取神策SDK设备预设属性，为空时自行构建
     *
     * @return 返回设备预设属性
     */
    public static JSONObject getPresetProperties() {
        SensorsDataAPI sensorsDataAPI = SensorsDataAPI.sharedInstance();
        JSONObject presetProperties = sensorsDataAPI.getPresetProperties();
        // Falls back to building properties locally only when the SDK reports none.
        if (presetProperties.length() == 0) {
            presetProperties = buildDeviceProperties();
        }
        return presetProperties;
    }

    /**
     * 构建设备预设属性
     *
     * @return 返回设备预设属性
     */
    private static JSONObject buildDeviceProperties() {
        // If any step throws, the remaining properties are skipped and the partly filled object is
        // still returned after SALog prints the stack trace.
        JSONObject deviceProperties = new JSONObject();
        try {
            Context context = AdSdkManager2.getInstance().getContext();
            String HarmonyOS_versionName = DeviceUtils.getHarmonyOSVersion();
            // A non-empty HarmonyOS version selects which OS name and version are recorded.
            if (!TextUtils.isEmpty(HarmonyOS_versionName)) {
                deviceProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                deviceProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), HarmonyOS_versionName);
            } else {
                deviceProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                deviceProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.getOS());
            }

            deviceProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

            deviceProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SensorsDataAPI.sharedInstance().getSDKVersion());

            deviceProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.getManufacturer());
            deviceProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.getModel());
            deviceProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.getBrand());
            deviceProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppInfoUtils.getAppVersionName(context));

            int[] screenSize = DeviceUtils.getDeviceSize(context);
            // The second screen dimension is stored before the first, each under its own key.
            deviceProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), screenSize[1]);
            deviceProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), screenSize[0]);

            String netType = NetworkUtils.networkType(context);
            // Records whether the network type equals a decoded value, then the raw type.
            deviceProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}).equals(netType));
            deviceProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), netType);

            String operator = SensorsDataUtils.getOperator(context);
            // Operator, time-zone offset and Android id are added only when present, so absent
            // values leave their keys out rather than storing empty ones.
            if (!TextUtils.isEmpty(operator)) {
                deviceProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), operator);
            }

            deviceProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppInfoUtils.getProcessName(context));
            Integer timeOffset = TimeUtils.getZoneOffset();
            if (timeOffset != null) {
                deviceProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), timeOffset);
            }

            String androidId = DeviceInfoUtils.getAndroidId(context);
            if (!TextUtils.isEmpty(androidId)) {
                deviceProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), androidId);
            }
            deviceProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppInfoUtils.getAppName(context));
        } catch (Exception e) {
            SALog.printStackTrace(e);
        }
        return deviceProperties;
    }

    private static void trackEvent(String eventName, JSONObject properties) {
        // Events are wrapped in a SensorEventPayload and sent through HttpClient instead of
        // through SensorsDataAPI.
        SensorEventPayload payload = new SensorEventPayload();
        payload.setEventName(eventName);
        payload.setSensorData(properties);
        HttpClient.getInstance().send(payload);
    }

    /**
     * 触发自定义事件
     *
     * @param eventName  事件名字
     * @param properties 事件属性
     */
    public static void track(String eventName, JSONObject properties) {
        trackEvent(eventName, properties);
    }

    /**
     * 事件公共属性注册
     */
    private static void registerSuperProperties() {
        try {
            JSONObject superProperties = new JSONObject();
            // Properties registered with the SDK are attached to events the SDK tracks afterwards.
            superProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdHelper.getDeviceId());
            String rawConfig = AdSdkManager2.getInstance().sdkConfig.getRawConfig();
            // A blank configuration is replaced by an empty string so the key is always written.
            if (GsonHelper.isBlank(rawConfig)) {
                rawConfig = "";
            }
            superProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), rawConfig);
            SensorsDataAPI.sharedInstance().registerSuperProperties(superProperties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置用户的预设属性
     *
     * @param isWifiProxy 写入用户属性的标记
     */
    public static void profileDeviceInfo(boolean isWifiProxy) {
        try {
            Context context = AdSdkManager2.getInstance().getContext();
            String networkType = DeviceInfoUtils.getNetworkType(context);
            // Short-circuit evaluation means equals runs only when isNullOrEmpty returns false;
            // otherwise the flag is false.
            boolean isExpectedNetwork = !DeviceInfoUtils.isNullOrEmpty(networkType) && networkType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
            JSONObject profile = new JSONObject();
            profile.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            profile.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
            profile.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Numeric values are stored as strings; for example SDK_INT 30 becomes "30".
            profile.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + Build.VERSION.SDK_INT);
            profile.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ""
                    + DisplayUtils.getScreenHeight(AdSdkManager2.getInstance().getContext()));
            profile.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ""
                    + DisplayUtils.getScreenWidth(AdSdkManager2.getInstance().getContext()));
            profile.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isExpectedNetwork);
            // readChannel returns an empty string on failure, so this key is always present.
            profile.put(StringDecoder.decode(new byte[]{}, new byte[]{}), readChannel(AdSdkManager2.getInstance().getContext()));

            profile.put(StringDecoder.decode(new byte[]{}, new byte[]{}), networkType);

            profile.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isWifiProxy);

            //仅首次设置的用户属性
            SensorsDataAPI.sharedInstance().profileSetOnce(profile);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 分发用户识别回调
     */
    public static void runIdentify(IdentifyCallback callback) {
        // Routes through dispatchIdentify so the callback runs on the main thread.
        dispatchIdentify(callback);
    }

    /**
     * 上报应用安装事件，特定厂商的低版本系统在满足条件时跳过
     */
    public static void trackInstall() {
        // The install is skipped only when all three hold: the manufacturer matches a decoded name
        // ignoring case, SDK_INT is 25 or lower, and isAdPopConfirm returns true. For example, a
        // matching device on SDK 24 with confirmation skips, while SDK 26 always reports.
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER) || Build.VERSION.SDK_INT > 25 || !AppRouter.isAdPopConfirm()) {
            try {
                JSONObject properties = new JSONObject();
                properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdHelper.getSessionId());
                SensorsDataAPI.sharedInstance().trackAppInstall(properties);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 主线程中执行任务
     */
    private static void runOnMainThread(Runnable r) {
        // A null task is ignored; on the main thread the task runs at once, otherwise it is queued
        // on mainHandler.
        if (r == null) {
            return;
        }
        if (Looper.getMainLooper() == Looper.myLooper()) {
            r.run();
        } else {
            mainHandler.post(r);
        }
    }

    /**
     * 在主线程回调用户识别完成
     */
    private static void dispatchIdentify(IdentifyCallback identifyCallback) {
        // The null check runs inside the task, so a null callback is simply dropped.
        runOnMainThread(() -> {
            if (identifyCallback != null) {
                identifyCallback.identify();
            }
        });
    }

    /**
     * 客户端打开页面事件触发
     */
    public static void trackScreenView() {
        // Also called at the end of initSensors once identify has been issued.
        SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen();
    }

    public static float scoreFor(int code, String tag, boolean enabled) {
        return 0.3890335F;
    }

    public static float blendFactor(float first, float second) {
        return 0.08617902F;
    }

    public static double sampleWeight(double base, long seed) {
        return 0.42193678022258485;
    }

    /**
     * 用户匿名ID Identity ID 同步成功回调
     */
    public interface IdentifyCallback {

        /**
         * Always invoked on the main thread through dispatchIdentify.
         */
        void identify();
    }

}
