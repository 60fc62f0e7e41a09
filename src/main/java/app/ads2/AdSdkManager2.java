package app.ads2;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;

import analytics.AdHelper;
import app.adapter.AdInitParams;
import app.ads.model.AdConfig;
import app.ads.model.AdMediaInfo;
import app.ads.model.ChannelSplash;
import app.ads.model.UserInfoBean;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * What the ad layer knows about this app and device: the SDK settings it was started with
 * ({@link app.ads.AppInitializer#initConfig}), the server's ad config once one is set, the signed-in
 * app user, and the device ids the ad requests carry.
 */
public class AdSdkManager2 {

    /**
     * Created eagerly, with one instance per process.
     */
    private static final AdSdkManager2 INSTANCE = new AdSdkManager2();

    /** The settings the SDK was started with; empty until initConfig. */
    public AdInitParams sdkConfig = new AdInitParams();

    private Context context;
    private AdConfig.AdConfigModel adConfig;
    private UserInfoBean appInfo;

    public static AdSdkManager2 getInstance() {
        return INSTANCE;
    }

    /** Called by AppInitializer with the application and the SDK settings. */
    public void init(Context context, AdInitParams params) {
        // Only the application context is kept, so this singleton holds no activity.
        this.context = context.getApplicationContext();
        // Null params keep the previous settings.
        if (params != null) {
            sdkConfig = params;
        }
    }

    public Context getContext() {
        // Before init, falls back to Utils.getApp().
        return context != null ? context : Utils.getApp();
    }

    /** The server's ad config (platforms, positions, priorities, switches), or null before one came. */
    public AdConfig.AdConfigModel getAdConfig() {
        return adConfig;
    }

    /**
     * Called with the server's ad config when one came ({@link app.device.report.ApiClient}); the
     * placement checkers are asked again.
     */
    public void setAdConfig(AdConfig.AdConfigModel adConfig) {
        this.adConfig = adConfig;
        // The field is set first, so the checkers see the new config.
        AdHelper.consultCheckers();
    }

    public AdMediaInfo getMediaConfig() {
        return sdkConfig.getMediaInfo();
    }

    public ChannelSplash getDeviceConfig() {
        return sdkConfig.getChannelSplash();
    }

    public String getAppIdString() {
        return sdkConfig.getAppId();
    }

    public String getSdkName() {
        return sdkConfig.getSdkVersion();
    }

    public String getSdkAppKey() {
        return sdkConfig.getAppKey();
    }

    /** Debug mode of the SDK: requests are logged and reports are not sent. */
    public boolean isSdkEnabled() {
        return sdkConfig.isDebug();
    }

    /** The channel the SDK was started with, else the manifest's UMENG_CHANNEL. */
    public String getChannel() {
        String channel = sdkConfig.getChannel();
        // A null or empty channel uses the fallback, which is null when there is no context.
        return TextUtils.isEmpty(channel) ? getFallbackChannel() : channel;
    }

    public String getFallbackChannel() {
        Context ctx = getContext();
        return ctx == null ? null : QfqSystemUtil.getMetaData(ctx, "UMENG_CHANNEL");
    }

    /** The switch "ft" of the ad config: normal (not review) mode. */
    public boolean isFtEnabled() {
        return adConfig != null && isOn(adConfig.getFt());
    }

    /** The switch "aft" of the ad config. */
    public boolean isAftEnabled() {
        return adConfig != null && isOn(adConfig.getAft());
    }

    /**
     * "1", "true" and "TRUE" are on. "0", "yes" and null are off.
     */
    private static boolean isOn(String value) {
        return "1".equals(value) || "true".equalsIgnoreCase(value);
    }

    /** The id this installation was started with. */
    public String getInitToken() {
        return AdHelper.getDeviceToken();
    }

    public String extractDeviceId() {
        return getInitToken();
    }

    /** The device's OAID; this device has no OAID service, so it is empty. */
    public String getOaid() {
        return "";
    }

    public String extractOaid() {
        return getOaid();
    }

    /** The signed-in user's token, or null before sign-in. */
    public String getToken2() {
        String token = AdHelper.getCachedToken();
        // An empty token is returned as null, so callers check only for null.
        return TextUtils.isEmpty(token) ? null : token;
    }

    public UserInfoBean getAppInfo() {
        return appInfo;
    }

    public void setAppInfo(UserInfoBean appInfo) {
        this.appInfo = appInfo;
    }

    /** The app user's id, or null before the user info came. */
    public String getAppInfoId() {
        // Null when either the user info or its model is missing.
        return appInfo == null || appInfo.getModel() == null ? null : appInfo.getModel().getId();
    }

    /** Reports that an ad of the given type (0 feed .. 5 fullscreen) came from the platform. */
    public void reportPlatformEvent(String platform, int adType) {
        // One report is sent per call, with no deduplication.
        QfqStatistics.create("ad_platform").params("platform", platform).params("ad_type", adType).send();
    }
}
