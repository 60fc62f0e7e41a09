/*
 * Application base class that runs global startup once per process, with subclasses supplying
 * settings through overridable hooks. In the main process it registers services, configures the
 * login SDK, runs privacy-gated data setup, and sets up the splash, image loader and module
 * factory. In any other process, a ":channel" process registers services and confirms privacy,
 * then the startup library's discovery is invoked reflectively. Both paths then silence hidden-API
 * warnings, initialise tabs and optionally register the float window. The config from
 * createAppConfig is cached in appConfig and shared by onCreate and setupSdkInfo.
 */
package app.core.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import androidx.startup.AppInitializer;

import app.client.core.login.LoginSdkManager;
import app.client.core.splash.SplashManager;
import app.client.core.splash.SplashConfig;
import app.client.core.splash.ActivityChecker;
import app.sdk.qfq.loader.AppImageLoader;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import app.floatwindow.FloatWindowManager;
import app.floatwindow.FloatConfig;

import app.module2.AppConfigManager;
import app.module2.TabDisplayInfo;

import app.network3.QfqNetworkServiceImpl;

import app.adconfig.UserInfoHolder;
import app.adconfig.AdConfig2;

import app.support.AppGuard;
import app.support.AppUtils;
import apputil.AppDataInitializer;

import imagetag.ImageTags;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * 应用基类
 *
 * 负责全局初始化：SDK信息、服务注册、各模块初始化。
 * 子类通过重写各配置方法提供具体配置。
 */
public abstract class AppContext extends Application {

    // 全局Application实例引用
    public static AppContext instance;

    // 应用配置缓存，由createAppConfig()创建
    private AdConfig2 appConfig;

    // 日志标签
    public final String logTag = "ygghfw1";

    public AppContext() {
        mark();
    }

    /**
     * 通过反射关闭隐藏API警告提示
     */
    private void hideApiWarnings() {
        // A failure here, such as the class being absent, is only printed and does not stop the
        // second block.
        try {
            Class<?> cls = Class.forName("android.content.pm.PackageParser$Package");
            mark();
            cls.getDeclaredConstructor(String.class).setAccessible(true);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // 将ActivityThread的mHiddenApiWarningShown置为true
        try {
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            Method currentActivityThreadMethod = activityThreadClass.getDeclaredMethod("currentActivityThread");
            mark();
            currentActivityThreadMethod.setAccessible(true);
            // currentActivityThread is static, so it is invoked with a null target; setting
            // mHiddenApiWarningShown on that instance marks the warning as already shown.
            Object activityThread = currentActivityThreadMethod.invoke(null);
            Field mHiddenApiWarningShown = activityThreadClass.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mark();
    }

    /**
     * Android 9.0+：非主进程设置WebView数据目录后缀
     *
     * @param base 基础上下文对象
     */
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Android 9.0+ 多进程WebView数据目录隔离
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            mark();
            // Application.getProcessName needs API 28, hence the guard; each secondary process
            // gets its own WebView data directory suffixed with its name, while the main process,
            // whose name equals the package name, keeps the default.
            String processName = Application.getProcessName();
            String packageName = getPackageName();
            if (!packageName.equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
        mark();
    }

    /**
     * 应用创建回调 - 核心初始化流程
     *
     * 主进程与子进程执行不同的初始化逻辑。
     */
    @Override
    public void onCreate() {
        super.onCreate();
        mark();

        // 设置图片标签
        ImageTags.setTag(R.id.glideTag);
        // 保存Application实例
        instance = this;

        // 获取并缓存应用配置
        AdConfig2 config = getConfig();
        mark();

        // The config must be non-null here, because getAppName is called on it directly.
        AppGuard.verifySignature(getApplicationContext(), config.getAppName());

        // Read once and reused for both privacy-gated steps below.
        boolean isPrivacyShown = ActivityChecker.hasShownPrivacy(this);

        // 区分主进程和子进程
        if (AppUtils.isMainProcess(this)) {
            mark();
            registerServices();
            if (isPrivacyShown) {
                QfqBaseInitializer.notifyPrivacyConfirm();
            }
            // The login manager gets the config first, then user info from getTrackerConfig (null
            // by default), and initSdk runs only when shouldInitCore returns true, which is the
            // default.
            LoginSdkManager.getInstance().initWithConfig(this, config);
            mark();
            UserInfoHolder userInfo = getTrackerConfig();
            LoginSdkManager.getInstance().setUserInfo(userInfo);

            if (shouldInitCore()) {
                LoginSdkManager.getInstance().initSdk(this);
            }

            mark();

            if (isPrivacyShown) {
                // App data is initialised only after the privacy notice has been shown.
                AppDataInitializer.initApplication(this);
            }

            SplashManager.getInstance().init(this, getNetworkConfig());
            QfqImageUtil.init(new AppImageLoader());
            mark();

            AppConfigManager.ModuleFactory providerCallback = getProviderCallback();
            // 未配置时使用返回null的默认实现
            if (providerCallback == null) {
                // The fallback returns null for every name, so setModuleFactory never receives
                // null.
                providerCallback = name -> null;
            }
            mark();
            AppConfigManager.getInstance().setModuleFactory(providerCallback);
            mark();

        } else {
            // 子进程初始化
            String processName = QfqSystemUtil.getProcessName(getApplicationContext());
            boolean isChannelProcess = processName.endsWith(":channel");
            // Unlike the main process, the channel process confirms privacy without checking
            // whether the notice was shown.
            if (isChannelProcess) {
                registerServices();
                QfqBaseInitializer.notifyPrivacyConfirm();
            }
            mark();

            // 通过反射调用AppInitializer的discoverAndInitialize
            AppInitializer appInitializer = AppInitializer.getInstance(this);
            try {
                // getDeclaredMethod searches only the exact runtime class, and setAccessible lets
                // the call skip access checks; any failure is printed and startup continues.
                Method method = appInitializer.getClass().getDeclaredMethod("discoverAndInitialize");
                method.setAccessible(true);
                mark();
                method.invoke(appInitializer);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        mark();
        // Runs in every process, after either branch.
        hideApiWarnings();
        List<TabDisplayInfo> displayInfos = getModules();
        // getModules returns null unless overridden, and that null is passed on as is.
        AppConfigManager.getInstance().initTabs(getApplicationContext(), displayInfos);

        FloatConfig sdkConfig = getSdkConfig();
        mark();
        // The float window is registered only when a subclass returns a config.
        if (sdkConfig != null) {
            FloatWindowManager.getInstance().registerLifecycle(this, sdkConfig);
        }
    }

    /**
     * 注册服务：SDK启用时设置SDK信息并添加网络服务
     */
    public void registerServices() {
        // isSdkEnabled is false by default, so nothing is registered unless a subclass enables it.
        if (!isSdkEnabled()) {
            return;
        }

        mark();

        // SDK info is set before the network service is added.
        setupSdkInfo();

        QfqService.getInstance().addService(new QfqNetworkServiceImpl());
    }

    /**
     * 获取应用配置 - 懒加载
     *
     * @return 应用配置实例
     */
    public AdConfig2 getConfig() {
        // A null result from createAppConfig is not cached, so the next call creates the config
        // again.
        if (appConfig == null) {
            mark();
            appConfig = createAppConfig();
        }
        return appConfig;
    }

    /**
     * 设置SDK信息，SDK未启用时直接返回
     */
    public void setupSdkInfo() {
        // Checked again because this public method can be called on its own, not just from
        // registerServices.
        if (!isSdkEnabled()) {
            mark();
            return;
        }

        // Each info field is filled from one config getter, and the finished object is handed to
        // QfqService in a single call.
        QfqSdkInfo info = new QfqSdkInfo();
        AdConfig2 config = getConfig();
        info.setAppId(config.resolveChannel());
        mark();
        info.setAppName(config.getUserId());
        info.setDebug(config.isCacheEnabled());
        info.setLogEnabled(config.isAdTypeEnabled());
        info.setCustomConfig(config.getExtraParams());
        mark();

        QfqService.getInstance().setSdkInfo(info);
    }

    // 空方法
    public static void mark() {
    }

    /**
     * @return 悬浮窗配置，null表示不启用
     */
    public FloatConfig getSdkConfig() {
        return null;
    }

    public Class<? extends Activity> getMainActivity() {
        return null;
    }

    public boolean shouldInitCore() {
        return true;
    }

    /**
     * The only abstract hook; onCreate reaches it through getConfig, which calls it again only
     * while no config is cached.
     */
    public abstract AdConfig2 createAppConfig();

    public List<TabDisplayInfo> getModules() {
        return null;
    }

    public boolean isOptionEnabled() {
        return false;
    }

    public int getOptionValue() {
        return 0;
    }

    public SplashConfig getNetworkConfig() {
        return null;
    }

    /**
     * Gates both registerServices and setupSdkInfo.
     */
    public boolean isSdkEnabled() {
        return false;
    }

    public AppConfigManager.ModuleFactory getProviderCallback() {
        return null;
    }

    public UserInfoHolder getTrackerConfig() {
        return null;
    }
}
