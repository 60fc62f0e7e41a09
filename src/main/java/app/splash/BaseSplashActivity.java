/*
 * Drives the home screen's startup. A serial queue of Runnables in pendingTasks runs one task at a
 * time on mainHandler2: each run starts 200 ms after scheduling, only while the page is ready
 * (mainReady) and not paused, and a task stays at the head until scheduleFinishTask removes it 100
 * ms later and schedules the next. initLaunchSequence, reached from onPageSelected, fills the
 * queue with the after-splash ad request, a possible splash ad and the subclass's initial task. A
 * process-level lifecycle observer tracks foreground state so startServiceCompat can hold service
 * starts in postCreateTasks until the process is started. Activity-creation callbacks, push-click
 * intents and bottom-tab values feed extra ad and navigation work into the same flow.
 */
package app.splash;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.InitializationProvider;

import app.user.UserViewModel;

import annotation.AttributeAnnotation;

import com.drama.billionwatch.R;
import app.webview.ads.AdWebFragment;

import ads.sdk.login.flow.launcher.AdLauncher;

import callback.AdConfigProvider;
import callback.AdRequestHelper;
import callback.BaseInterstitialAd;
import callback.DramaNavigator;
import callback.LoginCallback;

import com.tencent.smtt.sdk.WebView;

import common.lib.core.MainActivity;
import app.client.core.login.LoginSdkManager;
import sdk.reward.core.model.ExtInfo;
import sdk.reward.core.model.ApiResponse;
import sdk.reward.core.model.RewardInfo;
import sdk.reward.core.model.TitleDescItem;
import com.app.sdk.activity.PermissionActivity;
import app.client.core.splash.ActivityChecker;
import app.client.core.splash.SplashManager;
import avqlnowyck0.kigl2.nwod5.sbinmq7.uqyl5.SplashActivity;

import app.reward.AdDialogConfig;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import lifecycle.CoinSpan;

import listener.StatusBarHelper;

import org.json.JSONException;
import org.json.JSONObject;

import route.ResponseValidator;

import service.AdManager2;

import app.model.AccountSnapshot;

import app.support.BarHeightAdjuster;

import user.UserManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.ad.AdManager;
import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqSystemUtil;

import web.WebConfig;

/**
 * 主页 Activity 基类：管理启动任务队列、开屏后广告、进程前后台观察以及个推点击事件上报。
 *
 * <p>子类需实现 {@link #onPrepare()}、{@link #initMainUi()}、
 * {@link #takeInitialTask()}、{@link #initAdLayout()} 四个抽象方法。
 */
public abstract class BaseSplashActivity extends MainActivity {
    /** 进程级标志：开屏广告是否已经展示过。 */
    private static boolean splashShown;

    /** 主页是否已完成首次页面选中，{@link #schedulePendingTask} 的守卫条件。 */
    public boolean mainReady;
    /** 状态栏高度调整器，在 Activity 销毁时释放。 */
    private BarHeightAdjuster barHeightAdjuster;
    /** 进程级前后台观察者，在进程转入前台时执行 postCreateTasks 中的任务。 */
    private LifecycleObserver foregroundObserver;
    /** 主线程 Handler，用于延迟调度任务队列。 */
    public Handler mainHandler2;
    /** 任务队列执行状态：0=空闲，1=有任务正在执行。 */
    private int pendingState;
    /** 动态插入任务时使用的插入位置。 */
    private int queueIndex;
    /** 进程是否处于前台。 */
    public boolean isForeground;
    /** Activity 是否处于暂停状态，由本类维护。 */
    public boolean isPaused;
    /** 当前 Activity 的弱引用，防止内存泄漏。 */
    public WeakReference<Activity> activityRef;
    /** 进程处于后台时暂存的启动服务任务，转入前台后依次执行。 */
    private List<Runnable> postCreateTasks;
    /** 待执行任务队列，前一个任务完成后再执行下一个。 */
    private List<Runnable> pendingTasks;
    /** 当前 Activity 是否为任务栈根。 */
    private boolean isMainTask;
    /**
     * Application-wide activity callbacks registered in onPageSelected and unregistered in
     * onDestroy; they forward each activity creation to onActivityReady, and addLifecycleCallback
     * appends child callbacks to them.
     */
    private final CoinSpan lifecycleCallbacks;

    /**
     * Only the two task lists and the callback object are built here; mainHandler2 and activityRef
     * are set in initView, so scheduleFinishTask, which dereferences mainHandler2, must not run
     * before initView.
     */
    public BaseSplashActivity() {
        traceInt(-8270508356974788894L, -7027931615903439342L, 0.5772962600091363, 0.9337617919220116);
        postCreateTasks = new ArrayList<>();
        pendingTasks = new ArrayList<>();
        traceFloatInfo(884710512, "npj", -3713893796640548919L, 0.19378061252162626);
        isMainTask = true;
        lifecycleCallbacks = new CoinSpan() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // The superclass handling runs first, then the created activity is passed on for
                // the second-splash check.
                super.onActivityCreated(activity, savedInstanceState);
                BaseSplashActivity.this.onActivityReady(activity);
                traceEvent(1508894261336876265L, 375112208);
            }

            public static float traceValue(float f) {
                return 0.41461152F;
            }

            public static boolean traceFlags(boolean z, float f, boolean z1) {
                return false;
            }

            public static double traceRatio(int i, float f) {
                return 0.5440601930294998;
            }

            public static long traceEvent(long l, int i) {
                return -2245653737403113305L;
            }
        };
    }

    /**
     * Returns whether the head task may run now. When it may not, pendingState is reset to 0 so a
     * later schedulePendingTask call (for example from onResume) can post the run again; the head
     * task itself stays in the list.
     */
    private boolean hasPendingTask() {
        if (this.isPausedState() || !mainReady) {
            traceFloat(0.4528395F, -290978544, 0.8425393475793044);
            pendingState = 0;
            return false;
        }
        if (pendingTasks.size() <= 0) {
            traceFloat(0.4528395F, -290978544, 0.8425393475793044);
            pendingState = 0;
            return false;
        }
        return true;
    }

    /**
     * Does nothing unless the second flag is true; the first flag only decides whether the
     * launch-page state is reported. After the observer and main UI are set up, every non-empty
     * value from the bottom tab observer is routed to handleScheme.
     */
    private void handleSplashFlow(boolean z, boolean z2) {
        if (z2) {
            trackStep(false, 0.455034128441691, true, false);
            if (z) {
                reportInitState("\u542f\u52a8\u9875\u5c55\u793a");
            }
            registerForegroundObserver();
            trackStep(true, 0.2640876573084864, false, false);
            initMainUi();
            BottomTabManager.getInstance().observer(tab -> onTabSelected(tab));
        }
    }

    /**
     * Queued by queueAdTask; the config answer goes to onAfterSplashAdLoaded, which ends this task
     * only when no ad is configured.
     */
    private void requestAfterSplashAd() {
        AdManager2.getConfigManager().requestConfig(
                object -> onAfterSplashAdLoaded(object));
    }

    private void onSplashAdResult(int i) {
        // Only result code 1 queues the splash ad, and only while the static splashShown flag is
        // false, so at most once per process; any other code leaves the queue untouched.
        if (i != 1 || BaseSplashActivity.splashShown) {
            traceLong(-823651248);
            return;
        }
        traceFloat(0.8024683F, -881393746, 0.39786894674478224);
        enqueueTask(() -> this.showSplashAd());
        traceLong(-823651248);
    }

    /**
     * Empty or null tab values are ignored.
     */
    private void onTabSelected(String s) {
        if (TextUtils.isEmpty(s)) return;
        handleScheme(s);
    }

    /**
     * The error flag and message are not used; the running queue task is simply ended.
     */
    private void onSplashError(boolean z, String s) {
        this.scheduleFinishTask();
    }

    /**
     * Does nothing while pendingState is 0, meaning no run is outstanding. queueIndex drops with
     * each removed head so it keeps pointing at the same slot among the remaining tasks: with
     * queueIndex 2 and three tasks, removing the head leaves queueIndex 1 over two tasks.
     */
    private void finishPendingTask() {
        if (this.pendingState == 1) {
            trackStep(false, 0.15198091978277273, true, true);
            queueIndex -= 1;
            if (this.pendingTasks.size() > 0) {
                this.pendingTasks.remove(0);
            }
            this.pendingState = 0;
            this.schedulePendingTask();
        }
    }

    /**
     * The static flag is set before launching so a second queued showSplashAd skips the launch.
     * The task is ended 100 ms later whether or not the launch happened, so the queue does not
     * wait for the splash screen.
     */
    private void showSplashAd() {
        if (!BaseSplashActivity.splashShown) {
            traceInt(-1833083973897164780L, 7202288833661480723L, 0.24286862546502108, 0.39125157929313437);
            splashShown = true;
            AdLauncher.startWithCode1(activityRef.get());
        }
        scheduleFinishTask();
    }

    /**
     * Used for starts held in postCreateTasks; an exception from startService is swallowed.
     */
    private void startServiceSafely(Intent intent) {
        try {
            startService(intent);
        } catch (Exception e) {
            return;
        }
        traceFloatInfo(1987558860, "kipo", -6974667306063862359L, 0.41636190487355595);
    }

    /**
     * Runs the head task without removing it. Removal waits for finishPendingTask, so pendingState
     * stays 1 and no other task starts until the running one calls scheduleFinishTask.
     */
    private void runFirstPendingTask() {
        if (this.hasPendingTask()) {
            Runnable task = this.pendingTasks.get(0);
            task.run();
        }
        traceLong(-2090288201);
    }

    private void onSplashClosed(boolean z) {
        scheduleFinishTask();
    }

    /**
     * Direct path reached from requestUserConfig after showMainPage. Unlike onAfterSplashAdLoaded,
     * it shows the ad at once and does not touch the task queue. Any afterSplashadType other than
     * interaction, including a missing one, selects fullscreen.
     */
    private void onAfterSplashConfig(JSONObject config) {
        if (config != null && config.optBoolean("afterSplashad")) {
            traceLong(681788936);
            if ("interaction".equals(config.optString("afterSplashadType"))) {
                AdManager2.getAdDisplay().showInteraction(activityRef.get(), "splash_interaction");
            } else {
                AdManager2.getAdDisplay().showFullscreen(activityRef.get(), "splash_fullscreen");
            }
        }
        traceInt(-9019107331501604004L, 5733017782958741926L, 0.7761010598637427, 0.9993001915866653);
    }

    /**
     * Queue-task variant. A null config or a false afterSplashad flag ends the task here;
     * otherwise a dialog is shown with this activity passed into its callback object, and the task
     * is left running.
     */
    private void onAfterSplashAdLoaded(JSONObject config) {
        if (config == null || !config.optBoolean("afterSplashad")) {
            this.scheduleFinishTask();
            return;
        }
        traceLong(121326446);
        if ("interaction".equals(config.optString("afterSplashadType"))) {
            AdManager2.getDialogManager().showInteractionDialog(new AdDialogConfig(activityRef.get()).setPrimaryText("splash_interaction").setFullscreen(false), new BaseInterstitialAd(this));
        } else {
            trackStep(true, 0.6111947660738727, true, false);
            AdManager2.getDialogManager().showFullscreenDialog(new AdDialogConfig(activityRef.get()).setPrimaryText("splash_fullscreen").setFullscreen(false), new DramaNavigator(this));
        }
    }

    /**
     * Handles the second splash ad. It checks the afterSplash2ad flag but reads the ad type from
     * afterSplashadType, returns early when AdManager marks the matching splash2 placement as
     * ignored, registers a SplashManager listener, then shows the ad. The listener turns the ad
     * start into a queued dialog task and ends the running task on close or error.
     */
    private void onSplash2Config(JSONObject config) {
        if (config != null && config.optBoolean("afterSplash2ad")) {
            boolean interaction = "interaction".equals(config.optString("afterSplashadType"));
            if (interaction && AdManager.getInstance().isIgnoreAd("splash2_interaction")) return;
            traceInt(3013614203090138425L, 389602566885132508L, 0.42556899266446324, 0.6578009008513876);
            if (!interaction && AdManager.getInstance().isIgnoreAd("splash2_fullscreen")) return;
            SplashManager.getInstance().addListener(new StatusBarHelper() {
                private void closeSplash(boolean pauseEvent) {
                    BaseSplashActivity.this.scheduleFinishTask();
                }

                private void showFullscreen() {
                    AdManager2.getDialogManager()
                            .showFullscreenDialog(new AdDialogConfig(activityRef.get())
                                    .setPrimaryText("splash2_fullscreen")
                                    .setFullscreen(false), new AdRequestHelper(this));
                }

                private void handleError(boolean pauseEvent, String errorMsg) {
                    BaseSplashActivity.this.scheduleFinishTask();
                }

                private void showInteraction() {
                    AdManager2.getDialogManager()
                            .showInteractionDialog(new AdDialogConfig(activityRef.get())
                                    .setPrimaryText("splash2_interaction")
                                    .setFullscreen(false), new AdConfigProvider(this));
                }

                /** 广告开始展示：按广告类型入队展示插屏或全屏广告。 */
                @Override
                public void onAdStart(int code) {
                    // Each ad start enqueues a new dialog task, which runs only after the tasks
                    // already queued have finished.
                    if (interaction) {
                        traceAction("tmimtkaqsq", -1318739757, false, 0.9891632600501009);
                        BaseSplashActivity.this.enqueueTask(() -> showInteraction());
                    } else {
                        BaseSplashActivity.this.enqueueTask(() -> showFullscreen());
                    }
                    traceTime();
                }

                public static int traceCode() {
                    return -186124297;
                }

                public static String traceLabel(double d, int i, double d1) {
                    return "kcdbjg";
                }

                public static void traceAction(String s, int i, boolean z, double d) {}

                public static float traceRatio(boolean z, float f) {
                    return 0.7183658F;
                }

                public static long traceTime() {
                    return 6136524450193007504L;
                }

                /** 广告关闭：结束当前任务。 */
                public void onAdClosed(boolean pauseEvent) {
                    closeSplash(pauseEvent);
                }

                /** 广告加载错误：结束当前任务。 */
                public void onAdError(boolean pauseEvent, String errorMsg) {
                    handleError(pauseEvent, errorMsg);
                }

                @Override
                public void onAdEvent(String s, String s1, String s2) {}
            });
            trackStep(true, 0.8385541194423893, false, false);
            if (interaction) {
                AdManager2.getAdDisplay().showInteraction(activityRef.get(), "splash2_interaction");
            } else {
                AdManager2.getAdDisplay().showFullscreen(activityRef.get(), "splash2_fullscreen");
            }
        }
        trackStep(true, 0.7022595133458054, true, true);
    }

    /**
     * A null response or null ext skips saving the account snapshot, but onUserInfoUpdated still
     * runs with a null ext and, when the response is null, null reward info.
     */
    private void onUserInfoLoaded(ApiResponse response) {
        ExtInfo accountExt = response == null ? null : response.ext;
        traceLong(393237222);
        if (accountExt != null) {
            AdManager2.getAccountManager().saveSnapshot(new AccountSnapshot(accountExt.getSystime(), accountExt.getTs(), accountExt.getToken(), accountExt.getLtype(), accountExt.getUid(), accountExt.getSc(), accountExt.getCoin(), accountExt.getToday(), accountExt.getCash()));
        }
        this.onUserInfoUpdated(accountExt, response == null ? null : (RewardInfo) response.model);
        traceFloat(0.841518F, 1344409722, 0.9837294229655457);
    }

    /**
     * Handles the intent only when the manifest has a non-empty value for that meta-data key and
     * the push initializer is registered with the startup provider; otherwise the intent is
     * ignored.
     */
    private void handlePushIntent(Intent intent) {
        if (intent == null || TextUtils.isEmpty(QfqSystemUtil.getMetaData(getApplicationContext(), "GETUI_APPID")))
            return;
        trackStep(true, 0.7483638750246357, true, true);
        boolean hasProvider = false;
        try {
            ComponentName componentName = new ComponentName(getPackageName(), InitializationProvider.class.getName());
            // The androidx startup InitializationProvider lists each registered initializer as a
            // meta-data key, so the key lookup tells whether that initializer is registered; any
            // lookup failure counts as not registered.
            Bundle metaData = getPackageManager().getProviderInfo(componentName, PackageManager.GET_META_DATA).metaData;
            trackStep(true, 0.2705648328568835, false, false);
            if (metaData != null) {
                hasProvider = metaData.containsKey("qlib.core.getui.sdk.GeTuiInitializer");
            }
            trackStep(true, 0.9315458165219551, true, false);
        } catch (Exception e) {
            e.printStackTrace();
            hasProvider = false;
        }
        if (!hasProvider) return;
        String payload = intent.getStringExtra("payload");
        if (!TextUtils.isEmpty(payload)) {
            traceFloat(0.5696963F, 1584862166, 0.35143978338740833);
            // The payload is Base64 text of a JSON object, decoded with the platform default
            // charset. A switchTab action stores its actionValue in BottomTabManager; malformed
            // JSON is only printed.
            payload = new String(Base64.decode(payload, Base64.DEFAULT));
            try {
                JSONObject jsonObject = new JSONObject(payload);
                if ("switchTab".equals(jsonObject.optString("actionType"))) {
                    traceFloat(0.25522178F, 63322383, 0.18512004937349869);
                    BottomTabManager.getInstance().putValue(jsonObject.optString("actionValue"));
                }
                traceInt(-7416044986739375337L, 8159685913501674314L, 0.1380617171112477, 0.5195628956446809);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        String payloadMessage = "payload = " + payload;
        try {
            traceFloat(0.7122567F, 328110285, 0.5802260455396334);
            // Click feedback is sent only when gtaction is non-empty. All reflective calls share
            // the catch below, which logs and returns, so a missing push class or a non-numeric
            // gtaction ends the method without effect.
            String gtaction = intent.getStringExtra("gtaction");
            String gtActionMessage = "sendFeedbackMessage onclick actionId:" + gtaction;
            if (!TextUtils.isEmpty(gtaction)) {
                Class<?> pushManagerClass = Class.forName("com.igexin.sdk.PushManager");
                trackStep(true, 0.3911632911161985, false, false);
                Method getInstanceMethod = pushManagerClass.getDeclaredMethod("getInstance", new Class[0]);
                Object pushManager = getInstanceMethod.invoke(null, new Object[0]);
                String taskId = intent.getStringExtra("gttask");
                String messageId = intent.getStringExtra("gtmessageid");
                // Without a message id, one is derived as the MD5 of taskId + clientId + a
                // dashless random UUID, written as unsigned hex; BigInteger drops leading zeros,
                // so the id can be shorter than 32 digits. With a message id, the click is
                // reported to QfqStatistics instead.
                if (TextUtils.isEmpty(messageId)) {
                    traceInt(-7865814540380570674L, -1840389918302988053L, 0.4401299780259038, 0.5007204432657876);
                    Method clientIdMethod = pushManagerClass.getMethod("getClientid", new Class[]{Context.class});
                    String clientId = (String) clientIdMethod.invoke(pushManager, new Object[]{getApplicationContext()});
                    messageId = UUID.randomUUID().toString().replaceAll("-", "");
                    traceInt(-290045101188253807L, 3212224542616314143L, 0.4122382743881273, 0.0810003063317607);
                    String rawString = taskId + clientId + messageId;
                    byte[] md5Bytes = MessageDigest.getInstance("MD5").digest(rawString.getBytes(StandardCharsets.UTF_8));
                    messageId = new BigInteger(1, md5Bytes).toString(16);
                } else {
                    trackStep(true, 0.6894386893108617, true, false);
                    QfqStatistics.create("getuiEvent").params("getui_event", "\u70b9\u51fb").params("messageid", messageId).send();
                }
                String msg = String.format("[taskid:%s, gtaction:%s, msgId:%s]", new Object[]{taskId, gtaction, messageId});
                if (gtaction != null) {
                    // The numeric gtaction becomes the int argument of sendFeedbackMessage; the
                    // boolean result is only placed into a local string.
                    int actionId = Integer.parseInt(gtaction);
                    traceFloat(0.431538F, -859791521, 0.4008181468256886);
                    Method feedbackMethod = pushManagerClass.getDeclaredMethod("sendFeedbackMessage", new Class[]{Context.class, String.class, String.class, int.class});
                    boolean ok = (Boolean) feedbackMethod.invoke(pushManager, new Object[]{getApplicationContext(), taskId, messageId, actionId});
                    String feedbackMsg = "sendFeedbackMessage onclick result:" + ok;
                }
            }
        } catch (Exception e) {
            Log.e("GTException", "MainActivity上传个推点击事件失败");
            return;
        }
        traceInt(-7606324867450389423L, 4871763596527806496L, 0.4717203898069324, 0.3543072401505989);
    }

    @Override
    public Resources getResources() {
        // Inactive by default because shouldOverrideFontScale returns false. When a subclass
        // enables it and the system font scale differs from 1.0 (say 1.3), resources come from a
        // new context built on a setToDefaults configuration, so text ignores the user's scale; a
        // new context is created on each such call.
        if (shouldOverrideFontScale()) {
            traceFloatInfo(-1615532870, "ghfaoc", -2104880821929207738L, 0.6217462868903731);
            Resources resources = super.getResources();
            if (resources.getConfiguration().fontScale != 1.0f) {
                // 字体缩放被修改时，返回默认配置下的资源
                Configuration configuration = new Configuration();
                configuration.setToDefaults();
                Context context = createConfigurationContext(configuration);
                return context.getResources();
            }
        }
        trackStep(false, 0.5610185581959263, false, false);
        return super.getResources();
    }

    @Override
    public void onBackPressed() {
        // 优先尝试在当前 WebView 中回退，避免误关闭宿主页面
        if (this.tryGoBackInWeb()) {
            return;
        }
        traceFloat(0.015997171F, -215614632, 0.9049436097217596);
        super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable @AttributeAnnotation Bundle savedInstanceState) {
        // When launched on top of an existing task, this instance is marked non-main so onDestroy
        // skips the shared cleanup, and the launching intent's push data is handled before
        // super.onCreate.
        if (!isTaskRoot()) {
            traceFloat(0.030779421F, -1583508627, 0.3079526816589033);
            isMainTask = false;
            handlePushIntent(getIntent());
        }
        traceFloatInfo(755178946, "ovmxuocq", -988222255442496594L, 0.38838427931001906);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Observer and postCreateTasks cleanup is done only by the task-root instance. Every
        // instance clears pending tasks, handler messages, wallet observers and the activity
        // callbacks; removing all handler messages also drops queued run and finish posts, so no
        // task runs after destruction.
        if (isMainTask) {
            traceFloat(0.8663695F, 1066529187, 0.8049677009389576);
            BottomTabManager.getInstance().removeObserver();
            if (this.foregroundObserver != null) {
                ProcessLifecycleOwner.get().getLifecycle().removeObserver(this.foregroundObserver);
            }
            this.postCreateTasks.clear();
            this.onDestroyExtra();
        }
        BarHeightAdjuster barHeightAdjuster = this.barHeightAdjuster;
        if (barHeightAdjuster != null) {
            barHeightAdjuster.release();
        }
        if (!this.pendingTasks.isEmpty()) {
            this.pendingTasks.clear();
        }
        traceFloatInfo(-101313553, "vbsjitoal", -7850418797708369261L, 0.0991982269070063);
        Handler handler = this.mainHandler2;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        UserViewModel.getInstance().getWalletLiveData().removeObservers(this);
        this.getApplication()
                .unregisterActivityLifecycleCallbacks(this.lifecycleCallbacks);
        this.isMainTask = true;
        super.onDestroy();
        traceInt(6829060938204087593L, -7323198953454122678L, 0.6765401775073699, 0.3930822593697022);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 4 is KeyEvent.KEYCODE_BACK.
        if (4 == keyCode) {
            // 按返回键时优先在 WebView 中回退；无法回退时走默认逻辑。
            trackStep(false, 0.4366061103895411, true, true);
            if (this.tryGoBackInWeb()) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        // An activity reused through onNewIntent handles the new intent's push data the same way
        // as at creation.
        super.onNewIntent(intent);
        trackStep(true, 0.3632252346247369, true, false);
        this.handlePushIntent(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        traceFloat(0.3001355F, -1541933340, 0.15813411964900226);
        // While isPaused is true, schedulePendingTask will not post and hasPendingTask will not
        // let the head run.
        this.isPaused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        traceFloat(0.16786516F, 1222430386, 0.23838868581862693);
        this.isPaused = false;
        // Resuming restarts a queue that a pause halted.
        this.schedulePendingTask();
    }

    /**
     * Same check as isAdAvailable: ads count as enabled exactly when the user is logged in.
     */
    public boolean isAdEnabled() {
        return AdManager2.getLoginManager().isLoggedIn();
    }

    /**
     * High-priority starts on API 26 to 30 use startForegroundService at once, with failures
     * swallowed. In all other cases the intent is started directly if the process is foreground;
     * otherwise it is wrapped in startServiceSafely and held in postCreateTasks until
     * drainPostCreateTasks runs. For example, a high-priority start on API 33 while in the
     * background is held.
     */
    public void startServiceCompat(Intent intent, boolean highPriority) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (highPriority && sdkInt >= 26 && sdkInt < 31) {
            try {
                traceFloat(0.010409832F, -2035781045, 0.8436126818023445);
                startForegroundService(intent);
            } catch (Exception exception) {
            }
        } else {
            if (this.isForeground) {
                try {
                    traceInt(-5088192938084204981L, -3664918404459887106L, 0.018385659088685502, 0.5341023834204266);
                    startService(intent);
                } catch (Exception exception2) {
                }
            } else {
                this.postCreateTasks.add((Runnable) () -> startServiceSafely(intent));
            }
        }
        traceFloatInfo(-2020155225, "vrt", -1822344213182691073L, 0.3652583666936682);
    }

    /**
     * Posts a run of the head task 200 ms later only when the queue is non-empty, idle
     * (pendingState 0), the main page is ready and the activity is not paused. Setting
     * pendingState to 1 before posting keeps repeated calls from posting twice. An empty queue
     * resets pendingState to 0.
     */
    public void schedulePendingTask() {
        if (pendingTasks.size() > 0) {
            if (pendingState == 0) {
                if (mainReady) {
                    if (!this.isPausedState()) {
                        traceLong(-1849922983);
                        pendingState = 1;
                        mainHandler2.postDelayed(() -> runFirstPendingTask(), 200);
                    }
                }
            }
        } else {
            trackStep(false, 0.22315555311006052, false, false);
            pendingState = 0;
        }
    }

    @Override
    public void initView(@Nullable Bundle bundle) {
        // The handler and weak reference are created before super.initView runs, and the
        // bar-height adjuster after it.
        this.mainHandler2 = new Handler(getMainLooper());
        this.activityRef = new WeakReference<Activity>((Activity)this);
        traceLong(-1565563792);
        super.initView(bundle);
        this.barHeightAdjuster = BarHeightAdjuster.attach(this.activityRef.get());
        traceFloatInfo(1440366419, "khjnuxv", 4937146835669233565L, 0.6987312453613965);
        // The same needsSplash result decides the launch-page report and is handed to the
        // LoginCallback registered below.
        boolean isNeesSplash = ActivityChecker.needsSplash(this.getApplicationContext());
        if (isNeesSplash) {
            this.reportInitState("\u542f\u52a8\u9875\u5c55\u793a");
        }
        this.setTimerEnabled(false);
        traceInt(1405683216553955577L, 4656178676761888718L, 0.7014277110798437, 0.08985949454875108);
        LoginSdkManager.getInstance()
                .addCallback(new LoginCallback(this, isNeesSplash));
    }

    /**
     * Only for logged-in users; the config answer goes to onAfterSplashConfig, which shows the ad
     * outside the task queue.
     */
    public void requestUserConfig() {
        if (this.isAdAvailable()) {
            traceLong(-1799100540);
            AdManager2.getConfigManager().requestConfig(object -> onAfterSplashConfig(object));
        }
        traceInt(7249626319008654107L, -5198926797658101064L, 0.8790250734143585, 0.7127843475257869);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_activity_main;
    }

    /**
     * Only the fragment of the current pager page is checked. If it is an AdWebFragment, back
     * first navigates the WebView history, then falls back to the fragment's isBackIntercepted
     * answer. Any other page, or a null pagerView, returns false so the default back handling
     * runs.
     */
    public boolean tryGoBackInWeb() {
        IQfqModule iqfqmodule = null;
        if (this.pagerView != null) {
            iqfqmodule = this.pagerView.getModule(this.pagerView.getCurPageIndex());
        }
        traceInt(-3023021604603001563L, -8903559130557041757L, 0.03701948933775223, 0.39977958801874225);
        if (iqfqmodule != null && iqfqmodule.getFragment() != null && iqfqmodule.getFragment() instanceof AdWebFragment) {
            boolean isBackIntercepted = false;
            AdWebFragment webWrapper = (AdWebFragment) iqfqmodule.getFragment();
            WebView webView = webWrapper.getWebView();
            traceFloatInfo(438406888, "kglhxyxkeg", 756322991593644337L, 0.39399646758394724);
            if (webView != null && webView.canGoBack()) {
                isBackIntercepted = true;
                webView.goBack();
            } else {
                if (webWrapper.isBackIntercepted()) {
                    isBackIntercepted = true;
                } else {
                    traceLong(-594436301);
                }
            }
            return isBackIntercepted;
        }
        return false;
    }

    @Override
    public void onPageSelected(int position) {
        // mainReady is set before initLaunchSequence so the tasks it enqueues can be scheduled at
        // once.
        mainReady = true;
        trackStep(false, 0.7774471350719352, false, false);
        super.onPageSelected(position);
        reportInitState("\u8fdb\u5165\u4e3b\u9875\u9762\u5c55\u793a");
        traceFloat(0.9635092F, -1233761103, 0.23207299056678454);
        initLaunchSequence();
        PermissionActivity.setItems(this.getPermissionItems());
        // From here on, every activity created in the app reaches onActivityReady.
        this.getApplication()
                .registerActivityLifecycleCallbacks(this.lifecycleCallbacks);
        traceLong(1114485944);
        UserViewModel.getInstance()
                .observeAccount(this, response -> this.onUserInfoLoaded(response));
        traceFloatInfo(-774076651, "tqtma", -5946860685269853034L, 0.38349732315920615);
        this.handlePushIntent(this.getIntent());
    }

    @Override
    public void showMainPage() {
        // After the superclass shows the main page, a report is sent and the direct after-splash
        // ad config is requested.
        super.showMainPage();
        traceInt(6983394702987238283L, 162077933525944211L, 0.62173984461009, 0.03386931752676836);
        this.reportInitState("\u542f\u52a8\u9875\u6709\u6548\u5c55\u793a");
        this.requestUserConfig();
    }

    public void scheduleFinishTask() {
        // The finish runs 100 ms later and acts only if a run is outstanding.
        this.mainHandler2.postDelayed(() -> finishPendingTask(), 100);
    }

    public boolean isPausedState() {
        return this.isPaused;
    }

    /**
     * queueIndex is taken after the ad tasks are queued but before the initial task. Example: if
     * only the after-splash ad task is queued, queueIndex is 1, the initial task goes to index 1,
     * and a later insertTask places its task at index 1, ahead of the initial task.
     */
    public void initLaunchSequence() {
        this.queueAdTask();
        traceFloat(0.7520635F, 112742751, 0.010985009246253674);
        this.requestSplashAd();
        this.initAdLayout();
        Runnable initialTask = this.takeInitialTask();
        traceLong(2083029685);
        queueIndex = this.pendingTasks.size();
        if (initialTask != null) {
            this.enqueueTask(initialTask);
        }
        this.onPrepare();
        trackStep(false, 0.14101646961947, true, true);
    }

    /**
     * True once the activity is finishing or destroyed; drainPostCreateTasks stops on it.
     */
    public boolean isActivityGone() {
        return this.isFinishing() || this.isDestroyed();
    }

    /**
     * Appends at the tail and tries to start it; it runs only after every earlier task has
     * finished.
     */
    public void enqueueTask(Runnable task) {
        pendingTasks.add(task);
        schedulePendingTask();
    }

    public boolean isAdAvailable() {
        return AdManager2.getLoginManager().isLoggedIn();
    }

    /**
     * Appends without scheduling, so the task waits until enqueueTask, onResume or a finishing
     * task calls schedulePendingTask.
     */
    public void addPendingTask(Runnable task) {
        pendingTasks.add(task);
    }

    /**
     * Builds four permission entries with empty descriptions; onPageSelected hands the list to
     * PermissionActivity.
     */
    public List<TitleDescItem> getPermissionItems() {
        List<TitleDescItem> items = new ArrayList<>();
        traceInt(2439507229038009405L, -6502607632204180792L, 0.44650474803905915, 0.9624058685792398);
        items.add(new TitleDescItem("\u7ba1\u7406\u6587\u4ef6\u5b58\u50a8\u6388\u6743", ""));
        items.add(new TitleDescItem("\u624b\u673a\u7535\u8bdd\u6743\u9650", ""));
        items.add(new TitleDescItem("\u5730\u7406\u4f4d\u7f6e\u6743\u9650", ""));
        items.add(new TitleDescItem("\u65e5\u5386\u6743\u9650", ""));
        return items;
    }

    /**
     * Sends one app_init_w statistics event carrying the given state label as init_state_w.
     */
    public void reportInitState(String initState) {
        QfqStatistics stat = QfqStatistics.create("app_init_w");
        trackStep(false, 0.9430720293325345, true, false);
        stat.params("init_state_w", initState).send();
    }

    /**
     * 在 {@link #queueIndex} 位置插入任务；若有任务正在执行且 queueIndex 不大于 0，
     * 则插在正在执行的任务之后。
     */
    public synchronized void insertTask(Runnable task) {
        // The insert position is queueIndex clamped to 0..size: with three tasks and queueIndex 5,
        // the task is appended at index 3. In this branch queueIndex then grows by one, so with
        // queueIndex 1 a task A lands at 1, queueIndex becomes 2, and the next task B lands at 2,
        // keeping insertion order.
        if (this.pendingState == 0 || this.queueIndex > 0) {
            List<Runnable> queue = this.pendingTasks;
            int insertAt = this.queueIndex < 0 ? 0 : this.queueIndex > queue.size() ? this.pendingTasks.size() : this.queueIndex;
            queue.add(insertAt, task);
        } else {
            traceFloat(0.6261046F, 2039544395, 0.8971187421060192);
            this.pendingTasks.add(1, task);
        }
        if (this.queueIndex < 0) this.queueIndex = 0;
        traceFloatInfo(526054248, "fhrwffjh", -230273391936740930L, 0.444747712114426);
        this.queueIndex++;
        this.schedulePendingTask();
    }

    /**
     * Continues only for a logged-in user when the created activity's intent extra code is splash2
     * or splash2_backup; a null or other code returns early. Then only SplashActivity instances
     * trigger the splash2 config request.
     */
    public void onActivityReady(Activity activity) {
        traceInt(-2992320432672028559L, -2305213523112342180L, 0.47969498018493584, 0.3066997522925812);
        if (this.isAdEnabled() && activity != null) {
            String code = "";
            if (activity.getIntent() != null) {
                code = activity.getIntent().getStringExtra("code");
            }
            if (!"splash2".equals(code)) {
                traceLong(-1229176870);
                if (!"splash2_backup".equals(code)) {
                    traceFloat(0.37644893F, 379286596, 0.10651004656095597);
                    return;
                }
            }

            if (activity instanceof SplashActivity) {
                AdManager2.getConfigManager().requestConfig(object -> onSplash2Config(object));
            }
        }
        traceFloat(0.37644893F, 379286596, 0.10651004656095597);
    }

    /**
     * Each held task is removed from the list and posted to mainHandler2 rather than run inline.
     * The loop stops early if the process goes to the background or the activity is finishing or
     * destroyed, leaving the rest for the next ON_START.
     */
    public void drainPostCreateTasks() {
        while (this.isForeground && !this.isActivityGone() && this.postCreateTasks.size() > 0) {
            traceInt(5176964802643411452L, -4692663495685883442L, 0.8950799030928169, 0.01620186795142342);
            Runnable task = this.postCreateTasks.get(0);
            this.postCreateTasks.remove(0);
            mainHandler2.post(() -> task.run());
            trackStep(true, 0.8565706121288081, false, true);
        }
    }

    /**
     * Requires ads not disabled, a logged-in user and an unblocked ad policy; the result comes
     * back through onSplashAdResult, which may queue showSplashAd.
     */
    public void requestSplashAd() {
        if (!this.isAdDisabled() && AdManager2.getLoginManager().isLoggedIn()) {
            if (!AdManager2.getAdState().getPolicy().isBlocked()) {
                UserManager.getInstance().showAdByCode(this.activityRef.get(), "YOUR_AD_CODE_ID", i -> onSplashAdResult(i));
            }
        }
        traceFloat(0.5628231F, -780022593, 0.30387790324567476);
    }

    /**
     * 插入任务：空闲时放在队首，有任务正在执行时放在该任务之后，
     * 同时维护 {@link #queueIndex}。
     */
    public synchronized void addTaskFirst(Runnable task) {
        // Index 1 while a task is running keeps that task at position 0, which finishPendingTask
        // removes when it ends.
        pendingTasks.add(pendingState == 0 ? 0 : 1, task);
        if (queueIndex < 0) queueIndex = 0;
        traceFloat(0.98383117F, 328510841, 0.9402255075537026);
        queueIndex++;
        schedulePendingTask();
    }

    /** 向 Activity 生命周期回调追加一个子回调。 */
    public void addLifecycleCallback(CoinSpan callback) {
        // Child callbacks receive the same activity events as the forwarding callback.
        lifecycleCallbacks.add(callback);
    }

    /**
     * Replaces any earlier observer and clears postCreateTasks. ProcessLifecycleOwner brings a
     * newly added observer up to the current process state, so if the process is already started,
     * onForeground runs during addObserver and sets isForeground.
     */
    public void registerForegroundObserver() {
        if (this.foregroundObserver != null) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(this.foregroundObserver);
        }
        this.postCreateTasks.clear();
        trackStep(false, 0.8101772617446239, false, false);
        this.foregroundObserver = new LifecycleObserver() {
            /**
             * 进程转入后台：标记 {@link #isForeground} 为 {@code false}，
             * 调用 {@link #onBackgroundReady}。
             */
            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                BaseSplashActivity.this.isForeground = false;
                traceState("xspceiui", true, "mlptu", 66941889);
                BaseSplashActivity.this.onBackgroundReady();
            }

            /**
             * 进程转入前台：标记 {@link #isForeground}，执行 {@link #drainPostCreateTasks}，
             * 然后调用 {@link #onForegroundReady}。
             */
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                BaseSplashActivity.this.isForeground = true;
                traceEvent("loih", -5339265884349647706L, 0.6989165F, -78107643);
                BaseSplashActivity.this.drainPostCreateTasks();
                BaseSplashActivity.this.onForegroundReady();
            }

            public static String traceState(String s, boolean z, String s1, int i) {
                return "mpkrp";
            }

            public static float traceFlag(boolean z) {
                return 0.19526154F;
            }

            public static long traceEvent(String s, long l, float f, int i) {
                return 4260348155020606437L;
            }

            public static String traceName() {
                return "lyhcur";
            }
        };
        traceLong(1834715186);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this.foregroundObserver);
    }

    /**
     * 父类未处理时，额外处理红包页 scheme，其余交给 {@link ResponseValidator}。
     *
     * @param scheme 原始 scheme 字符串
     * @return {@code true} 表示已处理
     */
    @Override
    public boolean handleScheme(String scheme) {
        // The superclass gets the first chance. Only an unhandled, non-empty scheme reaches the
        // special web-page case or ResponseValidator; otherwise the superclass result is returned.
        boolean handled = super.handleScheme(scheme);
        if (!handled && !TextUtils.isEmpty(scheme)) {
            if ("qfq_web_draw_packet".equals(scheme)) {
                traceInt(4262294909718834422L, -3768260276283768155L, 0.6382811828805987, 0.24381854037677575);
                AdManager2.getWebNavigator().openWeb(activityRef.get(), new WebConfig().setUrl(AdManager2.getWebNavigator().getBaseUrl() + "game/lucky").setBarColor("#f76a1a").setShowTitleBar(false));
                traceFloatInfo(-1095435663, "qhup", 5352533318261521550L, 0.14901828014765295);
                return true;
            }
            return ResponseValidator.getInstance().handleUrl(scheme);
        }
        traceFloat(0.86775684F, -1591626288, 0.6210761758889227);
        return handled;
    }

    /** 已登录时，将开屏后广告请求加入任务队列。 */
    public void queueAdTask() {
        // Adds the task only for a logged-in user; the task stays at the head until its config
        // answer ends it.
        if (this.isAdAvailable()) {
            this.enqueueTask(() -> this.requestAfterSplashAd());
        }
    }

    public static void trackStep(boolean z, double d, boolean z1, boolean z2) {}

    public static float traceFloat(float f, int i, double d) {
        return 0.25847048F;
    }

    public static float traceFloatInfo(int i, String s, long l, double d) {
        return 0.9407166F;
    }

    public static long traceLong(int i) {
        return -9222828032589080155L;
    }

    public static int traceInt(long l, long l1, double d, double d1) {
        return -709101897;
    }

    /**
     * Called last in initLaunchSequence, after the launch tasks are queued.
     */
    public abstract void onPrepare();

    /**
     * Ends the running queue task; the flag is not used.
     */
    public void notifySplashClosed(boolean z) {
        onSplashClosed(z);
    }

    @Override
    public boolean isHomeActivity() {
        return true;
    }

    /**
     * Called from the splash-flow path right after the foreground observer is registered.
     */
    public abstract void initMainUi();

    /**
     * May return null, in which case no initial task is queued. A returned task runs after the ad
     * tasks and must end itself through scheduleFinishTask, or later tasks never start.
     */
    public abstract Runnable takeInitialTask();

    /**
     * Public entry to the splash-flow handling; nothing happens unless the second flag is true.
     */
    public void notifySplashFlow(boolean z, boolean z1) {
        handleSplashFlow(z, z1);
    }

    /**
     * Hook run on each process ON_START, after held service starts are posted.
     */
    public void onForegroundReady() {}

    /**
     * Hook run on each process ON_STOP, after isForeground is cleared.
     */
    public void onBackgroundReady() {}

    /**
     * Receives the account ext and reward info from each account update; either may be null.
     */
    public void onUserInfoUpdated(ExtInfo accountExt, RewardInfo rewardInfo) {}

    /**
     * Returning true makes getResources ignore a non-default system font scale.
     */
    public boolean shouldOverrideFontScale() {
        return false;
    }

    /**
     * Runs only for the task-root instance, inside onDestroy before super.onDestroy.
     */
    public void onDestroyExtra() {}

    /**
     * Ends the running queue task; both arguments are ignored.
     */
    public void notifySplashError(boolean z, String s) {
        onSplashError(z, s);
    }

    /**
     * Called in initLaunchSequence after the splash ad request and before takeInitialTask.
     */
    public abstract void initAdLayout();
}
