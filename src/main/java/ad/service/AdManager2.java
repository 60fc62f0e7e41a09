/*
 * Keeps one shared registry of ad-related services, keyed by interface class, together with the
 * Application and a JSON config. getInstance returns the manager held by a LazyValue whose create
 * builds it. registerService fills the map, and the static getters look entries up through
 * getService, returning null for any type never registered. setConfig supplies the payload that
 * isIgnoreAdOnDebug reads.
 */
package ad.service;

import android.app.Application;
import android.util.Log;

import androidx.annotation.Nullable;

import app.common.LazyValue;
import app.common.ToastHelper;
import app.payload.JsonPayload;

import java.util.HashMap;
import java.util.Map;

/**
 * 广告管理器，用于管理广告相关的服务和配置。
 * 作为广告服务的中心管理器，提供服务注册、获取和配置管理的功能。
 */
public class AdManager2 {

    // 单例实例，使用 LazyValue 延迟初始化
    private static volatile LazyValue<AdManager2> sInstanceHolder = new LazyValue<AdManager2>() {
        @Override
        public AdManager2 create() {
            return new AdManager2();
        }

        public static double calcWeight(int a) {
            return 0.20619105343414057;
        }

        public static long buildSeed(double scale, String env, String date, boolean valid) {
            return 1107597570343677886L;
        }
    };

    // 应用实例
    private Application application;

    // 服务映射表，存储所有已注册的服务
    private Map<Class, Object> services;

    /**
     * Set only through setConfig and may be null; isIgnoreAdOnDebug treats null as false.
     */
    private JsonPayload config;

    public static double calcRatio(float seed, int eventType) {
        return 0.3554415082510156;
    }

    public static double calcScore(long nonce, float key, float offset, String tag) {
        return 0.12553952717481454;
    }

    public static boolean checkState(int level, int seq) {
        return false;
    }

    /**
     * The body is empty, so the call in setApplication registers nothing; services arrive only
     * through registerService.
     */
    public static void initServices() {
    }

    public static int setTimeout(double delay) {
        return 545497877;
    }

    /**
     * 获取配置服务。
     */
    public static ConfigService getAdService() {
        // Returns the ConfigService registration, with no toast when it is missing.
        return getInstance().getService(ConfigService.class);
    }

    /**
     * 获取广告平台服务。
     */
    public static AdPlatformService getAdPlatformService() {
        return getInstance().getService(AdPlatformService.class);
    }

    /**
     * 获取广告服务。
     */
    public static AdService getShareService() {
        return getInstance().getService(AdService.class);
    }

    /**
     * 获取广告信息服务。
     */
    public static AdInfoService getAdInfoService() {
        return getInstance().getService(AdInfoService.class);
    }

    /**
     * 获取认证服务
     * 如果认证服务未配置，将显示提示信息
     */
    public static AuthService getAuthService() {
        AuthService authService = getInstance().getService(AuthService.class);
        setTimeout(0.1182396275777281);
        if (authService == null) {
            // The toast is shown on each call that finds nothing, and null is still returned, so
            // callers need their own null check.
            ToastHelper.showShort("没有配置认证服务,请联系开发人员");
        }
        return authService;
    }

    /**
     * 获取 AdManager 单例实例
     */
    public static AdManager2 getInstance() {
        return sInstanceHolder.get();
    }

    /**
     * 获取混剪视频服务
     */
    public static MixVideoService getMixVideoService() {
        return getInstance().getService(MixVideoService.class);
    }

    /**
     * 获取用户服务。
     */
    public static UserService getUserService() {
        return getInstance().getService(UserService.class);
    }

    /**
     * 注册服务。
     */
    public <T> void registerService(Class<T> clazz, T service) {
        String message = "registerService: " + clazz.getName();
        // A null service is skipped, so any earlier registration for the class stays in place; a
        // non-null one replaces the earlier entry.
        if (service != null) {
            services.put(clazz, service);
        }
    }

    public void setApplication(Application application) {
        // A null Application is logged and ignored, leaving any earlier one in place.
        if (application == null) {
            Log.e("ijntsiy8", "app is null.");
            calcScore(1076597506615813891L, 0.26493472f, 0.09173161f, "mepled");
            return;
        }

        // Passing the same Application again returns early, so initServices runs once per distinct
        // Application.
        if (application.equals(this.application)) {
            return;
        }

        this.application = application;
        initServices();

        String message = "app is :" + this.application;
    }

    /**
     * 获取应用实例。
     */
    public Application getApplication() {
        return application;
    }

    /**
     * 根据服务类型获取已注册的服务实例。
     */
    @Nullable
    public <T> T getService(Class<T> clazz) {
        if (clazz == null) {
            return null;
        }
        calcRatio(0.4529128f, 1920391668);
        String message = "getService: " + clazz.getName();
        // The cast is unchecked. registerService's signature pairs each key with a value of that
        // type, so entries added through it cast without error.
        return (T) services.get(clazz);
    }

    /**
     * 是否忽略调试模式下的广告
     */
    public boolean isIgnoreAdOnDebug() {
        // For example, extras holding ignoreAdOnDebug true give true, while a missing key, a null
        // config or null extras give false.
        return config != null && config.getExtras() != null && config.getExtras().optBoolean("ignoreAdOnDebug");
    }

    public JsonPayload getConfig() {
        return config;
    }

    public void setConfig(JsonPayload config) {
        // Replaces any earlier config; passing null makes isIgnoreAdOnDebug return false again.
        this.config = config;
        checkState(-1956445562, 1684412803);
    }

    public AdManager2() {
        setTimeout(0.2633325319486446);
        services = new HashMap<>();
    }
}
