/*
 * Drives the app's SDK startup and sign-in through one process-wide instance. initWithConfig fills
 * the AdConfig2 from resources and manifest metadata, builds the SDK init listener and records
 * privacy consent; initSdk or startSdkInit then start the SDK. Once it is ready, the listener runs
 * a queued UserInfoHolder, signs in with a stored open id, or signs in without one. A successful
 * loginWeChat binds WeChat details or marks the user logged in, publishes SDK info and ends in
 * notifyInitResult, which reports to every LoginResultCallback registered through addCallback.
 * Most instance methods read config, which only initWithConfig sets.
 */
package app.client.core.login;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.drama.billionwatch.R;
import sdk.reward.core.net.HttpRequest;
import sdk.reward.core.model.ApiResponse;
import app.client.core.splash.SplashManager;
import app.client.core.splash.ActivityChecker;
import app.sdk.qfq.loader.ConfigLoader;
import app.sdk.qfq.loader.DataLoader;
import app.sdk.qfq.loader.ReportInit;
import app.sdk.qfq.loader.StatisticsInit;
import app.sdk.qfq.loader.AdLoaderImpl;
import app.sdk.qfq.loader.NetworkLoader;

import com.bytedance.hume.readapk.HumeSDK;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.ads.model.AppConfig;
import app.ads.model.UserProfile;

import org.json.JSONException;
import org.json.JSONObject;

import app.sdk.core.ads.ui.launch.AdContract.AccountService;
import app.sdk.core.ads.ui.launch.AdContract.AdListener2;
import app.sdk.core.ads.ui.launch.AdContract.UserManager;

import app.user.ApiUrls;
import app.user.UserBindInfo;
import app.user.UserViewModel;

import app.ads.AppInitializer;

import callback.AccountCallback;

import analytics.AdHelper;
import analytics.AdManager2;
import analytics.SensorsTracker;

import app.adconfig.AdConfig2;
import app.adconfig.LoginResultCallback;
import common.MemberFlagType;
import app.adconfig.UserInfoHolder;

import app.support.AdSwitch;
import app.support.AppUtils;
import app.support.ToastUtil;

import cache.CacheManager;

import app.module2.AppConfigManager;

import state.LoginController;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.report.QfqReportEvent;
import vch.qqf.common.service.QfqService;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * SDK 初始化与登录管理
 */
public class LoginSdkManager {
    /**
     * Set from the privacy check in initWithConfig and initSdk, and forced true by startSdkInit;
     * while it is true, startSdkInit returns early, so the login start happens once per reset.
     */
    private boolean permissionGranted;
    private AdConfig2 config;
    /**
     * Values used here: 0 after reset or init failure, 1 when no local open id exists, 3 after
     * failInit, 4 while a login request is out; isLoginPending counts 1 to 3.
     */
    private byte loginStatus;
    /**
     * Created in initWithConfig; initSdk and startSdkInit throw IllegalArgumentException while it
     * is null.
     */
    private AdListener2 initCallback;
    private AccountCallback accountCallback;
    /**
     * Listeners still waiting for a result; a success empties the list, a failure keeps them for a
     * later attempt.
     */
    private final List<LoginResultCallback> callbacks;
    /**
     * Session ids from addWhiteList; a match makes autoLogin skip the stored open id.
     */
    private Set<String> whiteList;
    /**
     * Three states: null while no attempt has finished, then true or false for the last outcome.
     */
    private Boolean initResult;
    private static final String TAG = "yij3";
    private static final LoginSdkManager instance = new LoginSdkManager();
    /**
     * When set, onInitComplete runs it in place of any sign-in.
     */
    private UserInfoHolder userInfo;
    /**
     * Lets bindWeChatInfo retry once; only reset and logout set it back to zero.
     */
    private int retryCount;
    private boolean pending;
    private LoginSdkManager() {
        callbacks = new ArrayList<>();
        whiteList = new HashSet<>();
    }

    /**
     * Holds whether the process is in the foreground: true on ON_START, false on ON_STOP, and null
     * until the first event. Being static, it outlives reset.
     */
    private static final MutableLiveData<Boolean> loginState = new MutableLiveData<>();

    /**
     * Returns the writable object; observeLoginState hands out the same object typed read-only.
     */
    public static MutableLiveData getLoginState() {
        return loginState;
    }

    public static String getTag() {
        return TAG;
    }

    public static LoginSdkManager getInstance() {
        return instance;
    }

    public static String getFlag(boolean flag) {
        return "gcgus";
    }

    public static long getSeed() {
        return 5646746851318612459L;
    }

    /**
     * Only wires mini program launching; onInitComplete calls it after it dispatches sign-in.
     */
    public static void init(Context context) {
        // 初始化微信小程序
        initWeChat(context);
    }

    public static double getRatio(double value) {
        return 0.7436905045064792;
    }

    private static boolean hasPrivacyPermission(Context context) {
        return ActivityChecker.checkPrivacy(context);
    }

    /**
     * Clears per-session state but keeps config, initCallback, whiteList and the foreground flag.
     */
    private void reset() {
        callbacks.clear();
        initResult = null;
        loginStatus = 0;
        retryCount = 0;
        permissionGranted = false;
        accountCallback = null;
        userInfo = null;
    }

    public static LiveData<Boolean> observeLoginState() {
        return loginState;
    }

    /**
     * ProcessLifecycleOwner delivers its events on the main thread, which setValue requires.
     */
    private void registerLifecycleObserver() {
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                loginState.setValue(false);
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                loginState.setValue(true);
            }
        });
    }

    public static boolean isLoggedIn() {
        Boolean visited = loginState.getValue();
        // Before the first ON_START the value is null and this reports false.
        if (visited == null) { return false; }
        return visited;
    }

    /**
     * 获取默认渠道
     */
    private static String getUmengChannel(Context context) {
        String channel = null;
        try {
            // If the bundle lookup throws, for example when the app has no metadata bundle, the
            // exception is swallowed and null is returned.
            ApplicationInfo ai = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Object value = ai.metaData.get("UMENG_CHANNEL");
            channel = String.valueOf(value);
        } catch (Exception e) {
            String logMessage = "获取友盟渠道失败:" + e.getMessage();
        }
        return channel;
    }

    public void startSdkInit(Context context) {
        // Gates run in order: main process, not yet started, listener built by initWithConfig, and
        // no ad already loaded.
        if (!AppUtils.isMainProcess(context)) {
            return;
        }
        if (permissionGranted) { return; }
        if (initCallback == null) {
            throw new IllegalArgumentException();
        }

        // Returns before setting permissionGranted, so a later call can still start the login.
        if (AdManager2.getAdHandler().isAdLoaded()) {
            return;
        }

        // 标记权限流程通过
        permissionGranted = true;

        // Cleared so isInitialized reports false until the login listener reports again.
        initResult = null;
        UserManager.login(initCallback);
    }

    /**
     * 统一初始化
     */
    public void initWithConfig(Application application, AdConfig2 adConfig) {
        // Statistics and event reporting start in every process, ahead of the main-process check.
        QfqStatistics.init(new StatisticsInit());

        QfqReportEvent.init(new ReportInit());

        if (!AppUtils.isMainProcess(application)) { return; }
        if (adConfig == null) { throw new IllegalArgumentException(); }
        // Runs before config is stored, so a repeated call drops old callbacks and results.
        reset();

        registerLifecycleObserver();
        config = adConfig;

        // 应用名称
        if (TextUtils.isEmpty(config.getAppName())) {
            config.setAppName(application.getString(R.string.app_name));
        }

        // 友盟渠道
        config.setAppChannel(getChannel(application));

        // 应用appId
        String metaValue = AppUtils.getMetaData(application, "QFQ_APP_ID");
        // Manifest values override config only when they are non-empty.
        if (!TextUtils.isEmpty(metaValue)) {
            config.setAppId(metaValue);
        }

        // md5
        metaValue = AppUtils.getMetaData(application, "QFQ_APP_MD5");
        if (!TextUtils.isEmpty(metaValue)) {
            config.setAppMd5(metaValue);
        }
        // Built after every override, so the initializer sees the final name, channel, id and md5.
        AppInitializer.initConfig(application, config.buildConfig(application));

        // 初始化回调
        initCallback = new AdListener2() {
            @Override
            public void onInitComplete() {
                // Branch order: a queued UserInfoHolder wins; next, a WeChat sign-in path with the
                // app open or teen mode off uses autoLogin; otherwise a login without an open id
                // starts.
                if (userInfo != null) {
                    userInfo.execute();
                } else if (isWeChatLogin(application) &&
                        (AdSwitch.isAppOpen() || !config.isTeenager())) {
                    autoLogin(application);
                } else {
                    Log.e(TAG, "开始登录 ");
                    loginWeChat(application, null);
                }

                // 初始化微信小程序
                init(application);
            }

            @Override
            public void onInitFailed(int errorCode, String errorMsg) {
                // Code 40004 is handled exactly like success.
                if (errorCode == 40004) {
                    Log.e(TAG, "skip onQfqInitFailed:[errorMsg=" + errorMsg + "]");
                    onInitComplete();
                    return;
                }
                // Status drops to 0 and listeners hear false; they stay registered, so a later
                // success still reaches them.
                setLoginStatus((byte) 0);
                Log.e(TAG, "onQfqInitFailed:[errorMsg=" + errorMsg + "]");

                // 通知回调初始失败
                notifyInitResult(false, "SDK初始化失败：" + errorMsg);
            }
        };

        // Only records consent here; the SDK starts in initSdk or startSdkInit.
        permissionGranted = hasPrivacyPermission(application);
        String logMessage = "init:[permissionFlag=" + permissionGranted + "]";
    }

    /**
     * True only after a successful result; null and false both give false.
     */
    public boolean isInitialized() {
        return initResult != null && initResult;
    }

    public boolean isLoginPending() {
        return loginStatus == 1 || loginStatus == 2 || loginStatus == 3;
    }

    /**
     * 刷新sdk相关配置
     */
    public static void refreshSdk(boolean immediately) {
        // Cache is cleared before the reload, so the reload cannot read old entries; the argument
        // is not read.
        CacheManager.clearCache();
        CacheManager.reloadCache();
    }

    /**
     * Sign-in goes through WeChat when the config enables it, when this device signed in with WeChat
     * (its open id is stored), or when its account was closed: then the launch page offers only the
     * WeChat button, whose check keeps a closed account out. Otherwise the device signs in.
     */
    private boolean isWeChatLogin(Context context) {
        return config.isLoginEnabled()
                || !TextUtils.isEmpty(QfqPreferencesUtil.getString(context, "login_wx_openid", ""))
                || QfqPreferencesUtil.getBoolean(context, "logout_close_account", false);
    }

    /**
     * 自动登录
     */
    private void autoLogin(Context context) {
        // Example: with whiteList {"abc"} and session id "abc", loginWeChat runs with a null open
        // id; any other session id takes the stored open id path.
        boolean autoLogin = false;
        // 命中白名单时不使用本地 openId
        if (whiteList.size() != 0) {
            for (String s : whiteList) {
                if (s.equals(AdHelper.getSessionId())) {
                    autoLogin = true;
                    break;
                }
            }
        }
        if (autoLogin) {
            loginWeChat(context, null);
        } else {
            loginWithLocalOpenId(context);
        }
    }

    public void bindShareCode(Context context) {
        UserBindInfo userBindInfo = UserViewModel.getInstance().getPageListener();
        // Proceeds only when sharing is on, user info has loaded, share codes are allowed and none
        // is bound yet.
        if (!config.isShareEnabled() ||
                userBindInfo == null || !userBindInfo.shareCodeEnabled ||
                !TextUtils.isEmpty(userBindInfo.shareCode)) {
            return;
        }
        // Skips the request when no valid channel can serve as the code.
        String shareCode = AppUtils.getValidChannel(context);
        if (TextUtils.isEmpty(shareCode)) {
            return;
        }
        HttpRequest.ofSync(ApiUrls.getCommonApiUrl(), "v1/bindsharecode")
                .putParam("shareCode", shareCode)
                .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(final JSONObject result) {
                        super.onSuccess(result);
                        // Recording the code makes the next call return at the first check.
                        UserViewModel.getInstance().getPageListener().shareCode = shareCode;
                    }
                });
    }

    /**
     * 初始化微信小程序
     */
    private static void initWeChat(Context context) {
        // The launcher is registered only when a WeChat app id resolves; each launch builds an
        // IWXAPI and sends a release-type mini program request.
        AccountService phoneService = UserManager.getAccountService();
        String wechatId = LoginSdkManager.getInstance().getWeChatAppId(context);
        String logMessage = "initWeChat:" + wechatId;
        if (!TextUtils.isEmpty(wechatId)) {
            phoneService.launchMiniProgram((userName, path) -> {
                IWXAPI wxapi = WXAPIFactory.createWXAPI(context, wechatId);
                WXLaunchMiniProgram.Req req1 = new WXLaunchMiniProgram.Req();
                req1.userName = userName;
                req1.path = path;
                req1.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                wxapi.sendReq(req1);
            });
        }
    }

    /**
     * 退出登录
     */
    public void logout(Context context, boolean closeAccount) {
        // With the open id blank, isWeChatLogin's second test fails on the next start; the
        // close-account flag persists, so the WeChat path is still chosen.
        QfqPreferencesUtil.putString(context, "login_wx_openid", "");
        if (closeAccount) {
            QfqPreferencesUtil.putBoolean(context, "logout_close_account", true);
        }
        // Result, status and retry count are cleared, but callbacks and config remain before the
        // splash restarts.
        initResult = null;
        loginStatus = 0;
        retryCount = 0;

        SplashManager.startDefaultSplash(context);
    }

    /**
     * sdk上报数据
     */
    private void initSdkInfo() {
        // Updates any existing SdkInfo first, then builds a fresh QfqSdkInfo that is published and
        // stored.
        QfqSdkInfo info = QfqService.getInstance().getSdkInfo();
        if (info != null) {
            info.setAppChannel(config.getAppChannel());
            info.setTurn(AdSwitch.getTurn());
            info.setAdTurn(AdSwitch.getAdTurn());
            info.setAppOpen(AdSwitch.isAppOpen());
            info.setMemberId(AdHelper.getMemberId());
            info.setCsjId(AdHelper.getCsjId());
            info.setAdPopConfirm(AdHelper.isRedeemAdsPopupConfirm());
        }

        info = new QfqSdkInfo();
        info.setDebug(config.isDebug());

        info.setAppId(config.getAppId());
        info.setAppName(config.getAppName());
        info.setAppChannel(config.getAppChannel());

        info.setTurn(AdSwitch.getTurn());
        info.setAdTurn(AdSwitch.getAdTurn());
        info.setAppOpen(AdSwitch.isAppOpen());
        info.setMemberId(AdHelper.getMemberId());
        info.setCsjId(AdHelper.getCsjId());
        info.setLogEnabled(config.isLogEnabled());

        // These two values are written into config just before its custom config is read for info.
        config.putValue("teenagerMode", config.getTeenagerMode());
        config.putValue("deviceId", AdHelper.getDeviceId());
        info.setCustomConfig(config.getCustomConfig());

        info.setQfqAdLoader(new AdLoaderImpl());
        info.setQfqDataLoader(new DataLoader());
        info.setQfqNetworkLoader(new NetworkLoader());
        info.setQfqConfigInterfaceLoader(new ConfigLoader());
        info.setAdPopConfirm(AdHelper.isRedeemAdsPopupConfirm());

        // Listeners are notified first; the same info is then saved as JSON under "QfqSdkInfo" in
        // the default MMKV store.
        QfqBaseInitializer.notifySdkInitSuccess(info);
        MMKV.defaultMMKV().encode("QfqSdkInfo", QfqStringUtil.toJson(info));
    }

    /**
     * 获取友盟渠道
     */
    private static String getChannel(Context context) {
        String channel = getUmengChannel(context);
        // Example: metadata "0" with a HumeSDK channel "abc" gives "abc"; an empty HumeSDK channel
        // keeps "0". Any other metadata value, null included, is returned unchanged.
        if ("0".equals(channel)) {
            String deviceChannel = HumeSDK.getChannel(context);
            if (!TextUtils.isEmpty(deviceChannel)) {
                channel = deviceChannel;
            }
        }
        return channel;
    }

    /**
     * 上报会员标记
     */
    private void reportMemberFlag() {
        JSONObject customConfig = config.getCustomConfig();
        // Runs only when the custom config sets needPlatformFlag. Example: channel name "xyz"
        // gives "platform=xyz", checked under the key "KEY_MEMBER_FLAG_PREFIX_platform=xyz", and
        // the server check runs only while that key is false.
        if (customConfig != null && customConfig.optBoolean("needPlatformFlag")) {
            String platform = QfqStringUtil.format("platform=%s", AdHelper.getChannelName());
            if (!MMKV.defaultMMKV().decodeBool("KEY_MEMBER_FLAG_PREFIX_" + platform, false)) {
                UserViewModel.getInstance().checkMemberFlag(100, platform, MemberFlagType.MEMBER);
            }
        }
    }

    public void setLoginStatus(byte status) {
        loginStatus = status;
    }

    public void setAccountCallback(AccountCallback accountCallback) {
        this.accountCallback = accountCallback;
    }

    public AccountCallback getAccountCallback() {
        return accountCallback;
    }

    public AdConfig2 getConfig() {
        return config;
    }

    public String getWeChatAppId(Context context) {
        // Falls back to the app config when config has no id and caches the value there, so later
        // calls skip AppConfigManager; the result can still be null or empty.
        String wechatAppId = config.getWeChatAppId();
        if (TextUtils.isEmpty(wechatAppId)) {
            AppConfig appConfig = AppConfigManager.getInstance().getAppConfig();
            if (appConfig != null) {
                wechatAppId = appConfig.getWeChatAppID();
                config.setWeChatAppId(wechatAppId);
            }
        }
        return wechatAppId;
    }

    public byte getLoginStatus() {
        return loginStatus;
    }

    public void setUserInfo(UserInfoHolder userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * 使用本地的openId登录
     */
    public void loginWithLocalOpenId(Context context) {
        String openId = QfqPreferencesUtil.getString(context, "login_wx_openid", "");
        // An empty stored id ends the attempt with status 1 and a failed result; otherwise it
        // signs in with that id.
        if (TextUtils.isEmpty(openId)) {
            loginStatus = 1;
            notifyInitResult(false, "微信自动登陆失败,本地没有openId");
        } else {
            loginWeChat(context, openId);
        }
    }

    /**
     * 通知初始化结果
     */
    public void notifyInitResult(boolean result, String message) {
        // Stored before listeners run, so a listener calling isInitialized sees the new outcome.
        // Every listener gets onError, with a null message on success, and then onResult.
        initResult = result;
        String logMessage = "notifySdkInitResult:[success=" + result + "]-[message=" + message + "]-" + Thread.currentThread().getName();
        for (LoginResultCallback callback : callbacks) {
            callback.onError(message);
            callback.onResult(result);
        }

        // Only a success empties the list; failed listeners hear the next outcome too.
        if (result) {
            String clearMessage = "clear Callback:" + Thread.currentThread().getName();
            callbacks.clear();
        }
    }

    public void failInit(String message) {
        // Status 3 is one of the pending states counted by isLoginPending.
        loginStatus = 3;
        notifyInitResult(false, message);
    }

    public void bindWeChatInfo(Context context) {
        // The raw WeChat user JSON and a bind-success flag are both read from preferences.
        String weChatUserInfo = QfqPreferencesUtil.getString(context, "login_wx_info_detail");
        boolean bindSuccess = QfqPreferencesUtil.getBoolean(context, "login_wx_info_detail_bind_success", false);

        UserBindInfo mBindInfo = UserViewModel.getInstance().getPageListener();
        // Already bound both locally and on the server: marks logged in without a request.
        if (bindSuccess && !TextUtils.isEmpty(weChatUserInfo) && mBindInfo != null && mBindInfo.isBound()) {
            LoginController.getInstance().setLoggedIn(true);
            return;
        }

        if (TextUtils.isEmpty(weChatUserInfo)) {
            LoginController.getInstance().setLoggedIn(false);
            return;
        }

        // Unparseable JSON leaves null and ends logged out.
        JSONObject weChatInfoJson = null;
        try {
            weChatInfoJson = new JSONObject(weChatUserInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (weChatInfoJson == null) {
            LoginController.getInstance().setLoggedIn(false);
            return;
        }

        // Captured here so both response handlers can cache them.
        final String headImgUrl = weChatInfoJson.optString("headimgurl");
        final String nickname = weChatInfoJson.optString("nickname");

        HttpRequest.ofSync(ApiUrls.getCommonApiUrl(), "share/bindwechat")
                .putParam("wechatId", getWeChatAppId(context))
                .putParam("openId", weChatInfoJson.optString("openid"))
                .putParam("unionId", weChatInfoJson.optString("unionid"))
                .putParam("nickname", weChatInfoJson.optString("nickname"))
                .putParam("sex", weChatInfoJson.optInt("sex"))
                .putParam("province", weChatInfoJson.optString("province"))
                .putParam("city", weChatInfoJson.optString("city"))
                .putParam("headImgUrl", weChatInfoJson.optString("headimgurl"))
                .putParam("country", weChatInfoJson.optString("country"))
                .putParam("language", weChatInfoJson.optString("language"))
                .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject result) {
                        super.onSuccess(result);
                        // The flag makes the next call take the early logged-in exit, provided the
                        // server profile also reports bound.
                        QfqPreferencesUtil.putBoolean(context, "login_wx_info_detail_bind_success", true);
                        cacheWechatIds(headImgUrl, nickname);
                        fetchUserInfo(context);
                        LoginController.getInstance().setLoggedIn(true);
                    }

                    @Override
                    public void onError(int code, String msg, String result) {
                        super.onError(code, msg, result);
                        // This exact server message means the account is already bound and is
                        // treated as success.
                        if ("该微信号已绑定，无需重复绑定".equals(msg)) {
                            cacheWechatIds(headImgUrl, nickname);
                            LoginController.getInstance().setLoggedIn(true);
                            QfqPreferencesUtil.putBoolean(context, "login_wx_info_detail_bind_success", true);
                        } else {
                            // Example: the first other error moves retryCount from 0 to 1 and
                            // calls again; a second error shows a toast and logs out. As
                            // retryCount is not reset on success, later errors in the same session
                            // get no retry.
                            if (retryCount == 0) {
                                retryCount++;
                                bindWeChatInfo(context);
                            } else {
                                //提示错误信息
                                ToastUtil.showShortToast(context, msg);
                                LoginController.getInstance().setLoggedIn(false);
                            }
                        }
                        String logMessage = "bindWechatInfoError memberId:" + AdHelper.getMemberId() + " error:" + msg;
                        // Sent for every bind error, the already-bound case included.
                        QfqStatistics.create("wechatLogin").params("login_state", "memberId:" + AdHelper.getMemberId() + " error:" + msg).send();
                    }
                });
    }

    private void cacheWechatIds(String headImgUrl, String nickname) {
        // Does nothing until a user profile is loaded.
        if (UserViewModel.getInstance().getPageListener() != null) {
            UserViewModel.getInstance().getPageListener().bindStatus = 1;
            UserViewModel.getInstance().getPageListener().headImgUrl = headImgUrl;
            UserViewModel.getInstance().getPageListener().nickname = nickname;
        }
    }


    /**
     * A null open id asks for a fresh sign-in; status 4 marks the request as out, and neither
     * callback changes it.
     */
    public void loginWeChat(Context context, String openId) {
        loginStatus = 4;
        JSONObject params = new JSONObject();
        AccountService accountService = UserManager.getAccountService();
        accountService.requestLogin(openId, params,
                new AccountService.ResultCallback() {
                    @Override
                    public void onSuccess(UserProfile userProfile, String userInfoStr) {
                        SensorsTracker.profileDeviceInfo(false);
                        ApiResponse<UserBindInfo> apiResponse = QfqStringUtil.fromJson(userInfoStr,
                                new TypeToken<ApiResponse<UserBindInfo>>() {
                                }.getType());

                        // A bound profile means the user is logged in. An unbound one triggers the
                        // WeChat bind, but only when sign-in goes through WeChat.
                        if (apiResponse != null && apiResponse.model != null && apiResponse.model.isBound()) {
                            LoginController.getInstance().setLoggedIn(true);
                        } else if (isWeChatLogin(context)) {
                            bindWeChatInfo(context);
                        }
                        // Runs on every successful login, whether bound or not.
                        reportMemberFlag();

                        String logMessage = "登录成功 loggingIn:[userInfoStr=" + userInfoStr + "]";
                        // The login profile is stored at once; fetchUserInfo then refreshes it
                        // asynchronously.
                        if (apiResponse != null && apiResponse.model != null) {
                            UserViewModel.getInstance().setPageListener(apiResponse.model);
                        }
                        fetchUserInfo(context);
                        // SDK info is published before listeners hear of success.
                        initSdkInfo();
                        // 结束sdk初始化
                        notifyInitResult(true, null);
                    }

                    @Override
                    public void onError(String error) {
                        Log.e(TAG, "loginFailed:[errorMsg=" + error + "]");

                        // 登陆失败
                        notifyInitResult(false, "用户登陆失败：" + error);
                    }
                });
    }

    public void addCallback(LoginResultCallback callback) {
        // If a result exists, the new listener hears it at once (onResult only); after a success
        // it is not stored, after a failure it is kept for the next outcome.
        if (initResult != null) {
            callback.onResult(isInitialized());
            if (isInitialized()) {
                return;
            }
        }
        // Duplicates by equals are skipped, so a listener is told at most once per outcome.
        if (!callbacks.contains(callback)) {
            String logMessage = "addCallback:" + Thread.currentThread().getName();
            callbacks.add(callback);
        }
    }

    public void clearWeChatCache(Context context) {
        // Removes the open id, the WeChat user JSON and its bind flag, so the next bind starts
        // from nothing.
        QfqPreferencesUtil.remove(context, "login_wx_openid");
        QfqPreferencesUtil.remove(context, "login_wx_info_detail");
        QfqPreferencesUtil.remove(context, "login_wx_info_detail_bind_success");
    }

    public void initSdk(Application application) {
        // Skips non-main processes and a start after success.
        if (!AppUtils.isMainProcess(application) || isInitialized()) {
            return;
        }

        // Consent is checked again; without it the call returns before the config check.
        permissionGranted = hasPrivacyPermission(application);
        String logMessage = "initSdk permissionFlag:" + (permissionGranted ? "开始sdk初始化" : "隐私协议");
        if (!permissionGranted) { return; }

        if (config == null || initCallback == null) { throw new IllegalArgumentException(); }

        // Cleared so isInitialized reports false until the listener answers.
        initResult = null;
        UserManager.init(application, config.buildConfig(application), initCallback);
    }

    public void addWhiteList(Set<String> debugDeviceId) {
        // Adds to the set; entries from earlier calls are kept.
        this.whiteList.addAll(debugDeviceId);
    }

    public void fetchUserInfo(final Context context) {
        // Asynchronous; a null result leaves the stored profile unchanged.
        HttpRequest.ofAsync(ApiUrls.getCommonApiUrl(), "v1/getuser")
                .execute(new HttpRequest.ResponseCallback<UserBindInfo>(UserBindInfo.class) {
                    @Override
                    public void onSuccess(UserBindInfo result) {
                        super.onSuccess(result);
                        if (result != null) {
                            UserViewModel.getInstance().setPageListener(result);
                        }
                    }
                });
    }

    /** The launch page got through sign-in: the install channel's share code is bound now. */
    public void onSplashLoaded(Context context) {
        // Before initWithConfig, config is null and nothing is bound.
        if (config != null) {
            bindShareCode(context);
        }
    }
}
