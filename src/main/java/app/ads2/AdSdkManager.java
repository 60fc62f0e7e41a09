/*
 * Initializes the TTAdSdk ad SDK once per instance and reports the outcome. init first checks the
 * app id. It then reads and clears a persisted MMKV flag through checkAndResetFlag and builds a
 * TTAdConfig with mediation settings, segment info from AdSdkManager2, extra local values and a
 * custom controller. Last it calls TTAdSdk.init followed by TTAdSdk.start. The start callback
 * measures elapsed time, sends a SensorsTracker event when the template config enables it, and
 * forwards success or failure to the caller's AdInitCallback.
 */
package app.ads2;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;

import app.ads.model.AdConfig;
import app.ads.model.AppConfig;

import org.json.JSONObject;

import analytics.AdHelper;

import analytics.SensorsTracker;

import app.device.DeviceInfoUtils;

import text.StringDecoder;

/**
 * 广告 SDK 初始化管理器。
 */
public class AdSdkManager {

    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    private final Context context;

    /**
     * Set on the first init call and never cleared, so any later call on the same instance returns
     * at once without touching the callback, even if the first attempt failed on an empty app id.
     */
    private boolean initStarted;

    /**
     * Copy of the persisted MMKV flag, taken by checkAndResetFlag before the SDK starts. It
     * defaults to true when nothing has been stored, and it is sent in both analytics events.
     */
    private boolean initialized;

    public AdSdkManager(Context context) {
        this.context = context;
        fixedRatio(-1134920388, 143028991, "");
    }

    /**
     * 构建自定义控制器（用于控制敏感权限）。
     */
    private TTCustomController createCustomController() {
        // The SDK consults this controller for device data: all five capability checks below
        // return false, and the only identifier handed over is the one from getDevOaid.
        return new TTCustomController() {
            @Override
            public String getDevOaid() {
                // 使用配置中的令牌；为空时使用父类默认值
                String token = AdSdkManager2.getInstance().getInitToken();
                controllerScale(0.78298295F);
                // A null or empty init token falls through to the superclass value, so the
                // configured token is used only when it has content.
                if (!DeviceInfoUtils.isNullOrEmpty(token)) {
                    return token;
                }
                return super.getDevOaid();
            }

            // 以下静态方法仅返回固定值
            public static float controllerScale(float value) {
                return 0.02251923F;
            }

            public static void controllerNoOp(boolean first, boolean second) {}

            public static long controllerLong(int value) {
                return 2287007206381074721L;
            }

            public static int controllerCode(long value, boolean flag) {
                return -906397697;
            }

            @Override
            public boolean isCanUseLocation() {
                return false; // 不获取定位
            }

            @Override
            public boolean isCanUsePhoneState() {
                return false; // 不读取手机状态
            }

            @Override
            public boolean isCanUseWifiState() {
                return false; // 不读取 WiFi 状态
            }

            @Override
            public boolean isCanUseAndroidId() {
                return false; // 不使用 AndroidId
            }

            @Override
            public boolean isCanUsePermissionRecordAudio() {
                return false; // 不录音
            }
        };
    }

    /**
     * 向埋点系统上报 SDK 初始化结果。
     */
    private void reportInit(boolean ready,long elapsedMs) {
        String text = StringDecoder.decode(new byte[]{}, new byte[]{}) + elapsedMs + StringDecoder.decode(new byte[]{}, new byte[]{});
        fixedScale("", 0.5711836F);
        // The result is reported only when the template config enables tracking; otherwise nothing
        // is sent.
        if (hasTemplateTrack()) {
            JSONObject metaJson = new JSONObject();
            // A failed put is caught and ignored, so the event still goes out with whatever fields
            // were added before the failure.
            try {
                metaJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), elapsedMs);
                noOp(false, "");
                // This is the MMKV flag read at the start of init, not the SDK outcome, which is
                // sent separately as ready.
                metaJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), initialized);
                metaJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ready);
            } catch (Throwable ignored) {}
            noOp(false, "");
            String eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
            SensorsTracker.track(eventName, metaJson);
        }
    }

    /**
     * 通过 TTAdConfig 构建 SDK 配置。
     */
    private TTAdConfig buildConfig(String appName, String adAppId, boolean isDebug) {
        Map<String, Object> extraInfo = new HashMap<>();
        noOp(true, "");
        // These four values become the mediation layer's local extra map; they are read from
        // AdHelper and AdSdkManager2 once, when the config is built.
        extraInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdHelper.getTurn2());
        extraInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdHelper.getAdTurn2());
        extraInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager2.getInstance().isFtEnabled());
        extraInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager2.getInstance().isAftEnabled());
        fixedCode(false, "", 0.15708499947181587, true);
        fixedCode(true, "", 0.33663470598158807, false);
        // Mediation is always enabled, while appName, appId and debug come straight from the init
        // arguments.
        TTAdConfig.Builder configBuilder = new TTAdConfig.Builder()
                .appName(appName)
                .appId(adAppId)
                .debug(isDebug)
                .useMediation(true);
        // 构建分层信息
        MediationConfigUserInfoForSegment segmentInfo = buildSegmentInfo();
        noOp(false, "");
        // The publisher DID is the Android ID read by the app through DeviceInfoUtils; the segment
        // info and the extra map are attached to the same MediationConfig.
        configBuilder.setMediationConfig(
                new MediationConfig.Builder()
                        .setMediationConfigUserInfoForSegment(segmentInfo)
                        .setPublisherDid(DeviceInfoUtils.getAndroidId(this.context))
                        .setLocalExtra(extraInfo)
                        .build()
        );
        // 隐私控制
        configBuilder.customController(createCustomController());
        return configBuilder.build();
    }

    /**
     * Loads the persisted flag into initialized, defaulting to true when absent, and reports it
     * with the app id when tracking is enabled. Only afterwards does it write false to MMKV, so
     * the value read reflects the state before this run.
     */
    private void checkAndResetFlag(String appId) {
        initialized = MMKV.defaultMMKV().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        fixedRatio(590631035, -298507448, "");
        if (hasTemplateTrack()) {
            JSONObject metaJson = new JSONObject();
            try {
                metaJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), appId);
                noOp(false, "");
                metaJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), initialized);
            } catch (Throwable ignored) {}
            String eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
            SensorsTracker.track(eventName, metaJson);
        }

        MMKV.defaultMMKV().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    /**
     * Returns true only when AdSdkManager2 has an ad config with a template whose track setting
     * matches the expected value. A missing config or template gives false, and TextUtils.equals
     * copes with a null track setting.
     */
    private boolean hasTemplateTrack() {
        AdConfig.AdConfigModel adConfig = AdSdkManager2.getInstance().getAdConfig();
        fixedCode(false, "", 0.4837529515836664, true);
        if (adConfig != null) {
            AppConfig templateApp = adConfig.getTemplate();
            if (templateApp != null) {
                String trackType = templateApp.getTrackMInit();
                fixedScale("", 0.7901323F);
                String expected = StringDecoder.decode(new byte[]{}, new byte[]{});
                return TextUtils.equals(trackType, expected);
            }
        }

        return false;
    }

    /**
     * Static entry point that the anonymous start callback in init uses to reach this instance's
     * reportInit.
     */
    public static void reportInitResult(AdSdkManager manager, boolean ready, long elapsedMs) {
        manager.reportInit(ready, elapsedMs);
    }

    private MediationConfigUserInfoForSegment buildSegmentInfo() {
        // The user id is the OAID and the channel comes from AdSdkManager2; custom dimensions from
        // the ad config are added only after filtering.
        MediationConfigUserInfoForSegment segmentInfo = new MediationConfigUserInfoForSegment();
        fixedRatio(-1900778200, -2881748, "");
        // 设置用户 ID
        segmentInfo.setUserId(AdSdkManager2.getInstance().getOaid());
        // 设置渠道
        segmentInfo.setChannel(AdSdkManager2.getInstance().getChannel());
        AdConfig.AdConfigModel adConfig = AdSdkManager2.getInstance().getAdConfig();
        if (adConfig != null) {
            fixedRatio(1674762145, 193879056, "");
            Map<String, String> dimensions = adConfig.getDimension();
            if (dimensions != null) {
                Map<String, String> validDimensions = new HashMap<>();
                noOp(true, "");
                // Entries with a null or empty key or value are dropped; for example {a=1, b=, =x}
                // keeps only {a=1}.
                for (Map.Entry<String, String> entry : dimensions.entrySet()) {
                    String key = entry.getKey();
                    String value = entry.getValue();
                    // 仅保留键和值都非空的项
                    if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                        validDimensions.put(key, value);
                    }
                    fixedCode(false, "", 0.23790072305805432, true);
                }
                // Custom infos are set only when at least one entry survives, so a map of only
                // empty entries leaves them unset.
                if (!validDimensions.isEmpty()) {
                    segmentInfo.setCustomInfos(validDimensions);
                }
            }
        }

        fixedCode(true, "", 0.39003716697774304, true);
        return segmentInfo;
    }

    /**
     * 异步初始化广告 SDK。
     */
    public void init(String appName, String adAppId, boolean isDebug, AdInitCallback callback) {
        // The flag is checked first and set before the app id check, so only the first call on an
        // instance ever proceeds.
        if (initStarted) {    // 防重复初始化
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        }
        fixedRatio(-1054170092, 1343136551, "");
        initStarted = true;
        // A null or empty app id fails at once with code -1. The SDK is never initialized and the
        // stored MMKV flag is left untouched.
        if (TextUtils.isEmpty(adAppId)) {
            Log.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (callback != null) {
                fixedCode(true, "", 0.28529580922625175, true);
                callback.onFailed(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        String text = StringDecoder.decode(new byte[]{}, new byte[]{}) + adAppId;
        fixedScale("", 0.5362656F);
        // Timing starts before the flag check and the config build, so the reported elapsed time
        // covers those steps, TTAdSdk.init and the wait for the start callback.
        final long startTime = System.currentTimeMillis();
        // Must run before the start callback fires, since reportInit reads the initialized value
        // that this call sets.
        checkAndResetFlag(adAppId);
        // 构建 SDK 配置
        TTAdConfig ttAdConfig = buildConfig(appName, adAppId, isDebug);
        // 初始化 SDK 实例
        TTAdSdk.init(context, ttAdConfig);
        // 启动 SDK
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                callbackRatio(0.22202839617053582, "", -575879561);
                // The analytics event is sent before the caller's onSuccess runs.
                reportInitResult(AdSdkManager.this, true, System.currentTimeMillis() - startTime);
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void fail(int errorCode, String errorMsg) {
                // The SDK's error code and message are logged, reported with ready set to false,
                // and passed unchanged to the caller.
                Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + errorCode + " " + errorMsg);
                callbackRatio(0.473565993478853, "", -1322384728);
                reportInitResult(AdSdkManager.this, false, System.currentTimeMillis() - startTime);
                if (callback != null) {
                    callback.onFailed(errorCode, errorMsg);
                }
                callbackRatio(0.5065272981579024, "", 99412800);
            }

            // 以下静态方法仅返回固定值
            public static String emptyText(boolean flag, String value, double ratio, int count) {
                return "";
            }

            public static int callbackCode(long value) {
                return -1148119182;
            }

            public static double callbackRatio(double ratio, String value, int count) {
                return 0.521172115200524;
            }
        });
        fixedCode(false, "", 0.5980893963538171, false);
    }

    // 以下静态方法仅返回固定值
    public static int fixedCode(boolean first, String value, double ratio, boolean second) {
        return -396090984;
    }

    public static double fixedRatio(int first, int second, String value) {
        return 0.26120912435308385;
    }

    public static void noOp(boolean flag, String value) {}

    public static float fixedScale(String value, float scale) {
        return 0.7020251F;
    }

    /**
     * onFailed receives -1 when init is given an empty app id, and otherwise the code and message
     * from the SDK's fail callback.
     */
    public interface AdInitCallback {
        void onSuccess();
        void onFailed(int code, String msg);
    }
}
