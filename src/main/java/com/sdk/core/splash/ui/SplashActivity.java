/*
 * Runs the app's startup screen as a base activity that subclasses finish off. onCreate builds a
 * fullscreen layout, reads the page code from the intent and calls initAppAndLoad, which starts
 * the login SDK and a timed progress animation. A splash result reported through
 * handleSplashResult is posted to the UI thread; a success starts the splash ad flow through
 * startSplashLoading, a failure updates the login button, and either way subclasses hear of it
 * through onLoadStateChanged. The animator, retryCount, splashLoaded and animationCancelled are
 * shared by the animation listener and the retry paths: an animation that ends with no loaded
 * splash retries automatically up to the configured limit, then shows a tap-to-retry message.
 */
package com.sdk.core.splash.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.drama.billionwatch.R;
import app.client.core.login.LoginSdkManager;
import app.client.core.splash.ActivityChecker;
import app.client.core.splash.SplashConfig;
import app.client.core.splash.SplashManager;
import com.sdk.core.splash.SplashNavigator;

import app.ads.InterstitialAd;
import app.ads2.AdSdkManager2;
import analytics.AdHelper;
import app.adconfig.AdConfig2;
import app.adconfig.LoginResultCallback;
import listener.SplashAdListener;
import response.ResponseValidator;
import app.support.AdSwitch;
import app.support.AppInitializer;
import app.support.StatusBarUtils;
import app.support.ToastUtil;
import wechat.WxApiProvider;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.AnimationUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

import java.lang.ref.WeakReference;
import java.util.Locale;

public abstract class SplashActivity extends FragmentActivity {

    public final String LOG_TAG = "QfqSplashActivity";

    private ProgressBar progressBar;
    private TextView statusText;
    private View progressContainer;
    /**
     * Static, set true in onCreate and false in onDestroy, so it reflects whichever instance ran
     * those callbacks last.
     */
    public static boolean appRunning;
    private ImageView wxLoginButton;
    private TextView appNameView;

    private LoginResultCallback loginListener;
    private boolean splashLoaded = false; // 标记启动页是否已加载成功
    private boolean animationCancelled = false; // 进度动画是否被取消
    private boolean retryRequested = false; // 用户点击重试
    private int retryCount = 0; // 自动重试次数
    /**
     * Replaced on every startProgressAnimation call; cancelling it sets animationCancelled through
     * its listener.
     */
    public ValueAnimator progressAnimator;

    /**
     * Must be assigned before initAppAndLoad, which checks it; the splash managers receive the
     * activity through this weak reference.
     */
    public WeakReference<FragmentActivity> activityRef;

    /**
     * 页面code
     */
    public String pageCode;

    /**
     * 启动页容器
     */
    public ViewGroup splashContainer;
    /**
     * Created in onCreate; its listener is attached in startSplashLoading, and it is shown only
     * when the SplashManager path is not chosen there.
     */
    private InterstitialAd splashHelper;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.makeStatusBarTransparent(this);
        super.onCreate(savedInstanceState);
        setRequestedOrientation(getRequestedOrientation());
        appRunning = true;
        // requestWindowFeature must run before setContentView, otherwise Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(getLayoutId());
        activityRef = new WeakReference<>(this);

        initSplashViews();

        // A missing or empty "code" extra falls back to "splash", which turns on the progress
        // animation in startLoading and keeps the container padding in applySplashLayout.
        pageCode = getIntent() != null ? getIntent().getStringExtra("code") : null;
        if (TextUtils.isEmpty(pageCode)) {
            pageCode = "splash";
        }

        splashHelper = new InterstitialAd();
        initAppAndLoad();
    }

    private void postSplashResult(final boolean success) {
        String message = "splash callback result:" + success;
        // May be called from any thread, so the view work is moved onto the main thread.
        runOnUiThread(() -> onSplashLoadResult(success));
    }

    /**
     * On success, splashLoaded is set so the animator's end handler will not auto-retry.
     * needPrivacyCheck picks onSplashReady or applySplashLayout, and by default both reach
     * startSplashLoading. On failure only the login button changes: it is shown while login is
     * pending, with error text when the status is 3, and hidden otherwise.
     */
    private void onSplashLoadResult(boolean success) {
        if (success) {
            splashLoaded = true;
            if (needPrivacyCheck()) {
                onSplashReady();
            } else {
                applySplashLayout();
            }
            LoginSdkManager.getInstance().onSplashLoaded(getApplicationContext());
        } else if (wxLoginButton != null) {
            if (LoginSdkManager.getInstance().isLoginPending()) {
                hideProgress();
                if (3 == LoginSdkManager.getInstance().getLoginStatus()) {
                    showWxLoginError();
                }
                wxLoginButton.setVisibility(View.VISIBLE);
            } else {
                wxLoginButton.setVisibility(View.GONE);
            }
        }
        onLoadStateChanged(success);
    }

    /* 加载结果回调，由子类实现 */
    public abstract void onLoadStateChanged(boolean success);

    /**
     * Left empty so the back press is swallowed.
     */
    @Override
    public void onBackPressed() {
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true; // 禁止返回键
        }
        return super.onKeyDown(keyCode, event); // 允许其他按键
    }

    @Override
    public void onDestroy() {
        appRunning = false;
        // Cancelling the animator marks animationCancelled first, so the end callback Android
        // fires after a cancel skips the auto-retry branch.
        hideProgress();
        super.onDestroy();
    }

    @Override
    public abstract int getRequestedOrientation();

    /**
     * The listener is removed first so repeated taps cannot start several loads; retryRequested
     * forces initSdk in startLoading even while login is pending.
     */
    private void onRetryClick(View v) {
        // 防止多次点击
        progressContainer.setOnClickListener(null);

        retryRequested = true;
        startLoading(true);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String message = "onActivityResult[requestCode=" + requestCode + ", resultCode=" + resultCode + "]";
        // Only request code 70 is handled: a cancelled result exits the app, and an OK result
        // initializes the application before the subclass check.
        if (70 == requestCode) {

            String resultMessage = "resultCode=" + resultCode + "]";
            if (Activity.RESULT_CANCELED == resultCode) {
                exitApp();
            } else if (Activity.RESULT_OK == resultCode) {
                AppInitializer.initApplication(getApplication());
                appRunningCheck();
            }
        }
    }

    public abstract void appRunningCheck();

    public int getLayoutId() {
        return R.layout.activity_qfq_splash;
    }

    public void onSplashReady() {
        applySplashLayout();
    }

    public void initSplashViews() {

        splashContainer = findViewById(R.id.splash_container);
        splashContainer.setTag("SPLASH_CONTAINER_TAG");
        progressContainer = findViewById(R.id.ll_progress_container);
        progressBar = findViewById(R.id.pb_splash);
        statusText = findViewById(R.id.tv_status);
        initViews();

        // The bottom app name and the top logo are mutually exclusive, and INVISIBLE keeps their
        // layout space; with a null config both keep their layout defaults.
        SplashConfig config = SplashManager.getInstance().getConfig();
        if (config != null) {
            appNameView = findViewById(R.id.tv_app_name);
            if (appNameView != null) {
                appNameView.setVisibility(config.isShowAppNameInSplashBottom() ? View.VISIBLE : View.INVISIBLE);
            }
            View topLogoView = findViewById(R.id.iv_splash_top);
            if (topLogoView != null) {
                topLogoView.setVisibility(config.isShowAppNameInSplashBottom() ? View.INVISIBLE : View.VISIBLE);
            }
        }
    }

    private void initViews() {
        wxLoginButton = findViewById(R.id.btn_wx_login);
        // Computed once and captured by the click lambda, so later config changes do not affect
        // the button.
        boolean needWxLoginOnThisPage = shouldShowWxLogin();
        CheckBox checkBox = findViewById(R.id.cb_privacy);
        if (needWxLoginOnThisPage && null != checkBox) {
            checkBox.setVisibility(View.VISIBLE);
        }
        if (wxLoginButton != null) {
            wxLoginButton.setOnClickListener(view -> {
                onWxLoginClick(needWxLoginOnThisPage, checkBox, view);
            });
        }

        // One-shot preference: it is copied into the login config's once flag and then removed, so
        // it applies to this launch only.
        if (QfqPreferencesUtil.getBoolean(getApplicationContext(), "login_with_wx_once")) {
            LoginSdkManager.getInstance().getConfig().setOnceFlag(true);
            QfqPreferencesUtil.remove(getApplicationContext(), "login_with_wx_once");
        }

        if (LoginSdkManager.getInstance().getConfig().isWxLoginEnabled()) {
            findViewById(R.id.iv_splash_top).setPadding(0, 0, 0, 0);
            findViewById(R.id.splash_container).setPadding(0, 0, 0, 0);
        }
    }

    /**
     * Defaults to false, so onSplashLoadResult calls applySplashLayout directly; override to route
     * through onSplashReady.
     */
    public boolean needPrivacyCheck() {
        return false;
    }

    /**
     * True only when the channel meta-data is exactly "0" and login is enabled; this gates both
     * the checkbox visibility and the agreement requirement on click.
     */
    public boolean shouldShowWxLogin() {
        return "0".equals(QfqSystemUtil.getMetaData(getApplicationContext(), "UMENG_CHANNEL"))
                && LoginSdkManager.getInstance().getConfig().isWxLoginEnabled();
    }

    public void applySplashLayout() {
        // For any page code except "splash" the padding is cleared; startSplashLoading later
        // passes paddingBottom == 0 to SplashNavigator, so this choice reaches navigation.
        if (!"splash".equals(pageCode)) {
            splashContainer.setPadding(0, 0, 0, 0);
        }
        startSplashLoading();
    }


    /**
     * Runs only when token2 is true and the version is non-empty. For example, version "1.2.0"
     * with a switch value of 5 shows "【1.2.0 + 5】", which is hidden after 500 ms.
     */
    public void showUserInfo() {
        AdConfig2 config = LoginSdkManager.getInstance().getConfig();
        if (config != null && config.getToken2()) {
            String version = AdHelper.getAppVersion();
            if (TextUtils.isEmpty(version)) {
                return;
            }
            TextView textView = findViewById(R.id.tv_user);
            textView.setVisibility(View.VISIBLE);
            textView.setText(QfqStringUtil.format(
                    "【%s + %d】",
                    version,
                    AdSwitch.getValue()
            ));
            textView.postDelayed(() -> textView.setVisibility(View.GONE), 500L);
        }
    }

    public void hideProgress() {
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        progressContainer.setVisibility(View.GONE);
    }

    /**
     * Only the "splash" page runs the progress animation; other pages show the user info instead.
     */
    public void startLoading(boolean isRetry) {
        if ("splash".equals(pageCode)) {
            startProgressAnimation();
        } else {
            showUserInfo();
        }
        // The null check registers the validator once, so retries add no duplicate callbacks.
        if (loginListener == null) {
            loginListener = new ResponseValidator(this);
            LoginSdkManager.getInstance().addCallback(loginListener);
        }
        // Any retry, whether user or automatic, always re-runs initSdk. For example, after the
        // first timeout retryCount is 1, so initSdk runs again even while login is pending. The
        // first load skips it while login is pending. showMainPage runs in every case.
        if (retryRequested || retryCount > 0) {
            retryRequested = false;
            LoginSdkManager.getInstance().initSdk(getApplication());
        } else {
            if (!LoginSdkManager.getInstance().isLoginPending()) {
                LoginSdkManager.getInstance().initSdk(getApplication());
            }
        }
        showMainPage();
    }

    public abstract void showMainPage();

    private void onWxLoginClick(boolean needWxLoginOnThisPage, CheckBox checkBox, View view) {
        // Status 2 is checked first and set only after the agreement check passes, so a second tap
        // during an attempt returns at once.
        if (2 == LoginSdkManager.getInstance().getLoginStatus()) {
            return;
        }
        QfqStatistics.create("wechatLogin").params("login_state", "登陆点击").send();
        if (needWxLoginOnThisPage && null != checkBox && !checkBox.isChecked()) {
            ToastUtil.showShortToast(getApplicationContext(), "请勾选同意协议");
            QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,未勾选同意协议").send();
            return;
        }
        LoginSdkManager.getInstance().setLoginStatus((byte) 2);

        String wechatAppId = LoginSdkManager.getInstance().getWeChatAppId(getApplicationContext());
        if (TextUtils.isEmpty(wechatAppId)) {
            LoginSdkManager.getInstance().failInit("未绑定微信APPId");
            ToastUtil.showShortToast(getApplicationContext(), "请联系客服绑定微信APPId");
            QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,缺少APPID").send();
            return;
        }
        if (null == WxApiProvider.findInstalledApp(getApplicationContext(), LoginSdkManager.getInstance().getWeChatAppId(getApplicationContext()))) {
            LoginSdkManager.getInstance().failInit("登陆取消,没有微信");
            QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,没有微信").send();
            return;
        }

        // Defaults to false; when true, login is refused with a toast.
        boolean close = QfqPreferencesUtil.getBoolean(getApplicationContext(), "logout_close_account", false);
        if (close) {
            ToastUtil.showShortToast(getApplicationContext(), getResources().getString(R.string.qfq_logout));
            QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,账户已注销").send();
            return;
        }

        // The button is hidden, and the animation starts only if none is running, so an ongoing
        // countdown continues.
        wxLoginButton.clearAnimation();
        wxLoginButton.invalidate();
        wxLoginButton.setVisibility(View.GONE);

        WxApiProvider.registerApp(getApplicationContext(), LoginSdkManager.getInstance().getWeChatAppId(getApplicationContext()));
        if (progressAnimator == null || !progressAnimator.isRunning()) {
            startProgressAnimation();
        }
    }

    //进度条动画，从1到99，默认持续15秒
    private void startProgressAnimation() {
        if (progressAnimator != null) {
            progressAnimator.cancel();
            progressAnimator = null;
        }
        // Runs from 1 to 99 and so never shows 100 by itself; only showWxLoginError sets the bar
        // to 100.
        progressAnimator = ValueAnimator.ofInt(1, 99);
        // May be null; the format calls below sit in try blocks, so an exception from a null
        // config or a bad configured pattern falls back to the built-in text.
        SplashConfig adConfig = SplashManager.getInstance().getConfig();
        progressContainer.setVisibility(View.VISIBLE);

        progressAnimator.addUpdateListener(animation -> {
            int progress = (int) animation.getAnimatedValue();
            progressBar.setProgress(progress);

            String tip;
            // Pending login text takes priority. Otherwise the retry text gets the count and then
            // the progress: retryCount 2 at 40 gives the second-attempt message ending in 40%.
            if (LoginSdkManager.getInstance().isLoginPending()) {
                tip = String.format("微信登录中…%d%%", progress);
            } else {
                if (retryCount > 0) {
                    try {
                        // A configured reload template must take the retry count and then the
                        // progress as integers; a pattern that fails to format throws and falls
                        // back to the default.
                        tip = String.format(Locale.getDefault(), TextUtils.isEmpty(adConfig.getReloadSplashTips()) ? "正在重试加载第%d次…%d%%" : adConfig.getReloadSplashTips(), retryCount, progress);
                    } catch (Exception e) {
                        tip = String.format(Locale.getDefault(), "正在重试加载第%d次…%d%%", retryCount, progress);
                    }
                } else {
                    try {
                        tip = String.format(Locale.getDefault(), TextUtils.isEmpty(adConfig.getLoadSplashTips()) ? "正在加载资源…%d%%" : adConfig.getLoadSplashTips(), progress);
                    } catch (Exception e) {
                        tip = String.format(Locale.getDefault(), "正在加载资源…%d%%", progress);
                    }
                }

            }
            statusText.setText(tip);
        });

        progressAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(final Animator animation) {
                animationCancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // 检查是否处于微信登录等待状态
                if (LoginSdkManager.getInstance().isLoginPending()) {
                    showWxLoginError();
                    return;
                }

                if (!animationCancelled && !splashLoaded) { // 保证广告加载成功或失败导致的动画取消事件不被执行
                    // With a limit of 2, the first end raises retryCount to 1 and the second to 2.
                    // The third end sees 2 >= 2, shows the error and resets the count to 0, so
                    // there are two automatic retries.
                    if (retryCount >= SplashManager.getInstance().getConfig().getAutoRetryTimes()) {
                        showLoadError();
                        retryCount = 0;
                        return;
                    }
                    //自动重试
                    ++retryCount;
                    // Restarts the whole load, including a fresh animator, as a retry.
                    startLoading(true);
                }
            }
        });
        progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());

        // 使用SplashConfig中的超时时间，如果未配置则使用默认值
        long timeout = (adConfig != null && adConfig.getLoadSplashTimeout() > 0)
                ? adConfig.getLoadSplashTimeout()
                : 15000; // 默认15秒

        progressAnimator.setDuration(timeout);

        AnimationUtil.fixDurationScale();
        progressAnimator.start();
        // Reset after start because the cancel of the previous animator above set the flag, and it
        // must not carry over to this one.
        animationCancelled = false;
    }

    private void showWxLoginError() {
        // Acts only when the login status is 3; it cancels the animator, fills the bar and shows
        // the failure text without attaching a retry listener.
        if (3 != LoginSdkManager.getInstance().getLoginStatus()) {
            return;
        }
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        progressBar.setProgress(100);
        statusText.setVisibility(View.VISIBLE);
        statusText.setText("微信登录失败, 点击重试");
        progressContainer.setVisibility(View.VISIBLE);
    }

    // 最终加载失败的处理（动画结束时触发）
    private void showLoadError() {
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        //从启动页配置中获取动态提示语
        SplashConfig config = SplashManager.getInstance().getConfig();
        // An empty configured tip falls back to getLoadErrorMessage, which subclasses can
        // override.
        String tip = config.getLoadSplashErrorTips();
        if (TextUtils.isEmpty(tip)) {
            tip = getLoadErrorMessage();
        }

        statusText.setVisibility(View.VISIBLE);
        statusText.setText(tip);
        // The only place a retry tap listener is attached; onRetryClick removes it again.
        progressContainer.setOnClickListener(
                this::onRetryClick
        );
    }

    public String getLoadErrorMessage() {
        return "加载失败，点击重试";
    }


    public void startSplashLoading() {
        // On success the progress is hidden; on close the activity finishes with a fade.
        SplashManager.getInstance().addListener(new SplashAdListener() {
            @Override
            public void onSplashSuccess(String adCode, String uniteAdCode, String adType) {
                hideProgress();
                showUserInfo();
            }

            @Override
            public void onSplashClosed(int reason) {
                showUserInfo();
                finish();
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });

        splashHelper.setListener(new InterstitialAd.AdListener2() {

            @Override
            public void onFailed(String error) {
                String message = "AppCompatSplashHelper onLoadError:" + error;
                SplashManager.getInstance().onSplashFinished(2);
            }

            @Override
            public void onCancel() {
                SplashManager.getInstance().onSplashFinished(4);
            }

            @Override
            public void onClose(boolean neverRemind) {
                String message = "AppCompatSplashHelper onLoadSuccess isBackup:" + neverRemind;
                Activity activity = activityRef.get();
                // activity can be null if the activity was reclaimed; the third argument is true
                // when the container's bottom padding was cleared.
                SplashNavigator.onSplashLoaded(activity, pageCode, splashContainer.getPaddingBottom() == 0, neverRemind);
            }
        });

        SplashConfig config = SplashManager.getInstance().getConfig();
        // SplashManager handles the splash when the config asks for the original logic or either
        // SDK config exists; the last argument is true for every page except "splash".
        if ((config != null && config.isOriginalLogicLoadSplash())
                || AdSdkManager2.getInstance().getMediaConfig() != null
                || AdSdkManager2.getInstance().getDeviceConfig() != null) {
            SplashManager.getInstance().showSplashOnce(activityRef.get(), splashContainer, pageCode, !"splash".equals(pageCode));
        } else {
            // 使用默认启动图加载功能
            splashHelper.show(activityRef.get(), pageCode, SplashManager.getInstance().getLoadTimeout());
        }
    }

    public void initAppAndLoad() {
        // Nothing starts unless ActivityChecker accepts the referenced activity.
        if (!ActivityChecker.isValid(activityRef.get())) {
            return;
        }

        startLoading(false);
        QfqStatistics.create("app_init_w").params("init_state_w", "启动页展示").send();
    }

    /**
     * Public entry point for the splash result; it can be called from any thread.
     */
    public void handleSplashResult(boolean success) {
        postSplashResult(success);
    }

    /**
     * Broadcasts "EXIT_APP" and then finishes; reached when the result for request 70 is
     * cancelled.
     */
    private void exitApp() {
        sendBroadcast(new Intent("EXIT_APP"));
        finish();
    }
}
