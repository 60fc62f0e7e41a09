/*
 * Drives a timed check-in and reward ad flow from a server config (CheckInState) through one
 * process-wide instance. Binding an activity sets the launch mode, creates the Handler and fetches
 * the config; showSplash then registers lifecycle listeners and fills a keyed task queue. Queued
 * tasks run one at a time in insertion order, and only while the app is in the foreground and a
 * tracked activity is resumed. Three timers (hold, expiry, cooldown) keep elapsedRealtime
 * deadlines and re-post themselves until due, then refetch the config and requeue their task. A
 * bind call with AdManager2 ready must come first, because every Handler use depends on it.
 */
package app.reward.checkin.gate;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.reward.newcomer.CheckinDialogActivity;
import app.reward.newcomer.NewcomerRewardActivity;
import app.reward.newcomer.RewardDialogActivity;
import app.signin.dialog.SignInDialog;
import app.sdk.newcomer.ui.checkin.CheckinDialog;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

import java.util.Iterator;
import java.util.LinkedHashMap;

import org.json.JSONObject;

import annotation.ContextAnnotation;

import app.common.DateUtil;
import app.common.RequestBuilder;
import app.common.ToastHelper;

import ads.AdDisplayManager;

import net.AdManager2;
import ad.service.HttpCallback;

import text.StringDecoder;

import checkin.CheckInState;

import loader.AdLoader;

import app.ads.core.ResultCallback;

import vch.qqf.common.utils.QfqStringUtil;

public class SplashGate {
    /**
     * Created eagerly; the private constructor makes this the only instance.
     */
    private static SplashGate instance = new SplashGate();
    /**
     * Assigned only in bindActivity, and only when AdManager2 is ready; processQueue,
     * scheduleQueueCheck and the check methods post to it without a null check.
     */
    private Handler handler;
    /**
     * Starts true and blocks the queue in hasPendingTasks until a tracked activity resumes or
     * showSplash finds the bound activity on top.
     */
    private boolean idle;
    private final String tag = getClass().getSimpleName();
    /**
     * Holds the latest normalized config; getCurrentResult and the timer result handlers read from
     * here rather than from their own fetch argument.
     */
    private MutableLiveData<CheckInState> resultLiveData = new MutableLiveData<>();
    /**
     * Set in requestAd and never reset here, so the ad-load task is queued at most once per
     * process.
     */
    private boolean adRequested;
    /**
     * 600000 ms (10 minutes), the fallback length for every timer; the first cooldown uses a third
     * of it, 200000 ms.
     */
    private long defaultDuration = 600000;

    // --- 状态变量 ---
    private long cooldownEnd;
    /**
     * holdUntil and expiryTime, like cooldownEnd above them, are elapsedRealtime deadlines in ms,
     * where 0 means no timer is set.
     */
    private long holdUntil;
    private long expiryTime;
    /**
     * 1 after attachSplashActivity, 2 after attachMainActivity; launchNextActivity opens
     * CheckinDialogActivity only for 2.
     */
    private short mode;
    /**
     * Set by processResult; while true, queueExpiryTask and showRewardIfEligible do nothing.
     */
    private boolean firstRun;

    private Activity activity;
    /**
     * Set just before handleOpenResult opens a page, so the next onResumeWithDelay or
     * onPauseRefresh call is swallowed once.
     */
    private boolean skipNextCheck;
    /**
     * Maintained by the process lifecycle observer; scheduleTask refuses to arm timers while this
     * is false.
     */
    private boolean inForeground;
    /**
     * Created lazily and reused, so handler.removeCallbacks can find and cancel the exact instance
     * that was posted.
     */
    private Runnable cooldownTask, holdTask, expiryTask;
    /**
     * Task key to task in insertion order; containsKey checks keep one entry per key, and only
     * removeFinishedTask removes the head.
     */
    private LinkedHashMap<String, Runnable> pendingTasks = new LinkedHashMap<>();
    /**
     * 0 means no queue step is in flight; 1 means runNextPending is posted or its task has not yet
     * been removed.
     */
    private int queueState;
    private LifecycleObserver foregroundObserver;
    /**
     * Set by resetCooldownAndLoad before it opens the check-in page, so the next
     * onForegroundRefresh returns early once.
     */
    private boolean skipNextResume;

    private SplashGate() {
        idle = true;
    }

    public boolean isActivityGone() {
        return activity == null
                || activity.isFinishing()
                || activity.isDestroyed();
    }

    public boolean isDefaultMode() {
        return mode != 2;
    }

    public static SplashGate getInstance() {
        return instance;
    }

    // 延迟最长 20 秒
    private long clampDelay(long ms) {
        if (ms > 20000) ms = 20000;
        return ms;
    }

    /**
     * 拉取配置后执行闪屏页逻辑
     */
    public void showSplash(Activity activity, ResultCallback resultCallback) {
        // When AdManager2 is not ready, the callback gets null at once and nothing is fetched;
        // otherwise the private overload continues after the config arrives.
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        if (!AdManager2.getInstance().isReady()) {
            if (resultCallback != null) {
                resultCallback.onResult(null);
            }
            return;
        }
        fetchConfig(cfg -> showSplash(resultCallback, cfg));
    }

    /**
     * 绑定闪屏页
     */
    public void attachSplashActivity(Activity activity) {
        bindActivity(activity, (short) 1);
    }

    /**
     * 绑定主页
     */
    public void attachMainActivity(Activity activity) {
        bindActivity(activity, (short) 2);
    }

    /**
     * Posts to AdManager2's base URL and parses the JSON body into CheckInState; a null body,
     * unparsable body or request failure all reach the callback as null and leave the stored
     * config unchanged.
     */
    public void fetchConfig(ResultCallback callback) {
        if (!AdManager2.getInstance().isReady()) {
            if (callback != null) {
                callback.onResult(null);
            }
            return;
        }
        RequestBuilder builder = RequestBuilder.createPostWithPath(AdManager2.getConfig().getBaseUrl(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 发送异步请求
        builder.send(new HttpCallback.JsonCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject response) {
                CheckInState cfg = response == null ? null : QfqStringUtil.fromJson(response.toString(), CheckInState.class);
                if (cfg != null) {
                    cfg.normalize();
                    // LiveData.setValue may only be called on the main thread; off it, postValue
                    // applies the value later, so getCurrentResult can briefly return the previous
                    // config.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        resultLiveData.setValue(cfg);
                    } else {
                        resultLiveData.postValue(cfg);
                    }
                }
                if (callback != null) {
                    callback.onResult(cfg);
                }
            }

            @Override
            public void onFailure(int code, String msg, JSONObject rawData) {
                if (callback != null) {
                    callback.onResult(null);
                }
            }
        });
    }

    // --- 生命周期控制 ---
    private void registerLifecycleCallbacks() {
        // Registers at most once; cleanup nulls foregroundObserver, which allows registration
        // again.
        if (foregroundObserver == null) {
            ProcessLifecycleOwner.get().getLifecycle().addObserver(foregroundObserver = new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                public void onBackground() {
                    // Going to the background cancels the armed timers but keeps their deadlines,
                    // so onForeground can resume them.
                    inForeground = false;
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    cleanup();
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_START)
                public void onForeground() {
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    inForeground = true;
                    // 回到前台时重新排队仍在计时的任务
                    if (getHoldUntil(SplashGate.this) > 0L) {
                        queueHoldTask(getCurrentResult());
                    }
                    if (getExpiryTime(SplashGate.this) > 0L) {
                        queueUnlockTask(getCurrentResult());
                    }
                    if (getCooldownEnd(SplashGate.this) > 0L) {
                        queueExpiryTask(getCurrentResult());
                    }
                }
            });
            // These callbacks are tied to the bound activity: a pause marks the gate idle, and a
            // resume clears idle and restarts the queue.
            ActivityUtils.addActivityLifecycleCallbacks(activity, new Utils.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityPaused(@NonNull @ContextAnnotation Activity activity) {
                    super.onActivityPaused(activity);
                    idle = true;
                    String s = StringDecoder.decode(new byte[]{}, new byte[]{}) + activity.getLocalClassName();
                }

                @Override
                public void onActivityResumed(@NonNull @ContextAnnotation Activity activity) {
                    super.onActivityResumed(activity);
                    idle = false;
                    processQueue();
                    String s = StringDecoder.decode(new byte[]{}, new byte[]{}) + activity.getLocalClassName();
                }
            });
        }
    }

    /**
     * Unless skipped once by skipNextCheck, this drops the current queue head after 100 ms, starts
     * a 10-minute expiry deadline when isLocked is false, and restarts the queue. The unlock task
     * is queued only when the config itself reports locked.
     */
    public void onResumeWithDelay(boolean isLocked) {
        if (skipNextCheck) {
            skipNextCheck = false;
            return;
        }
        scheduleQueueCheck();
        CheckInState result = getCurrentResult();
        if (!isLocked) {
            expiryTime = SystemClock.elapsedRealtime() + defaultDuration;
            queueUnlockTask(result);
        }
        showRewardIfEligible(result);
        processQueue();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public void resetCooldown() {
        resetCooldownAndLoad(null);
    }

    /**
     * Starts a 10-minute cooldown deadline from now and queues the cooldown task; returns early
     * once if skipNextResume was set.
     */
    public void onForegroundRefresh() {
        if (skipNextResume) {
            skipNextResume = false;
            return;
        }
        scheduleQueueCheck();
        CheckInState result = getCurrentResult();
        cooldownEnd = SystemClock.elapsedRealtime() + defaultDuration;
        queueExpiryTask(result);
        showRewardIfEligible(result);
        processQueue();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Same shape as onResumeWithDelay, but it drives the hold deadline and hold task.
     */
    public void onPauseRefresh(boolean isLocked) {
        if (skipNextCheck) {
            skipNextCheck = false;
            return;
        }
        scheduleQueueCheck();
        CheckInState result = getCurrentResult();
        if (!isLocked) {
            holdUntil = SystemClock.elapsedRealtime() + defaultDuration;
            queueHoldTask(result);
        }
        showRewardIfEligible(result);
        processQueue();
    }

    public CheckInState getCurrentResult() {
        return resultLiveData.getValue();
    }

    /**
     * 资源清理
     */
    public void cleanup() {
        // Only timers with a deadline are cancelled, and the deadline values stay. The process
        // observer is removed only when the queue is empty.
        if (holdUntil > 0) cancelTask(getHoldTask());
        if (expiryTime > 0) cancelTask(getExpiryTask());
        if (cooldownEnd > 0) cancelTask(getCooldownTask());
        if (pendingTasks.size() == 0 && foregroundObserver != null) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(foregroundObserver);
            foregroundObserver = null;
        }

        if (activity != null) {
            ActivityUtils.removeActivityLifecycleCallbacks(activity);
        }
    }

    /**
     * 拉取配置后打开对应页面
     */
    public void openRewardPage() {
        openRewardPage(null);
    }

    public void openRewardPage(ResultCallback callback) {
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        fetchConfig(result -> handleOpenResult(callback, result));
    }

    /**
     * A required hold wins over locked; a null config or one that is neither shows a toast. The
     * callback runs in every case.
     */
    private void handleOpenResult(ResultCallback callback, CheckInState result) {
        if (result != null && result.isHoldRequired()) {
            skipNextCheck = true;
            startSecondActivity();
        } else if (result != null && result.isLocked()) {
            skipNextCheck = true;
            startAdActivity();
        } else {
            ToastHelper.show(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (callback != null) {
            callback.onResult(result);
        }
    }

    private void showSplash(ResultCallback callback, CheckInState result) {
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        // A null config skips all setup and only reaches the callback.
        if (result != null) {
            registerLifecycleCallbacks(); // 注册生命周期监听
            // The config is applied and the four tasks are queued only when nothing is pending
            // yet.
            if (pendingTasks.size() <= 0) {
                processResult(result, true);
            }
            String s = StringDecoder.decode(new byte[]{}, new byte[]{})
                    + ActivityUtils.getTopActivity();
            // The bound activity may already be resumed before the callbacks were registered, so
            // it is marked not idle here and the queue can start.
            if (ActivityUtils.getTopActivity() == activity) {
                idle = false;
            }

            processQueue();
        }
        if (callback != null) {
            callback.onResult(result);
        }
        StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    /**
     * firstRun requires not locked, no hold, enableAd and a stored int of 0; storing 1 makes it
     * true at most once for that storage. The display branch then picks banner for hold,
     * interstitial for locked, otherwise a reward ad. The queue order hold, unlock, ad, cooldown
     * is the run order.
     */
    private synchronized void processResult(CheckInState result, boolean needSchedule) {
        if (result == null) {
            return;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});

        // 首次：未锁定、无需等待、开启广告且本地未记录过
        boolean firstRun = (!result.isLocked() && !result.isHoldRequired()) && result.enableAd
                && MMKV.defaultMMKV().decodeInt(StringDecoder.decode(new byte[]{}, new byte[]{})) == 0;
        this.firstRun = firstRun;
        if (firstRun) {
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        }

        if (result.isHoldRequired()) {
            showBanner(result);
        } else if (result.isLocked()) {
            requestInterstitial();
        } else {
            showRewardIfEligible(result);
        }
        if (needSchedule) {
            queueHoldTask(result);
            queueUnlockTask(result);
            queueAdTask(result);
            queueExpiryTask(result);
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * 带回调重置
     */
    public void resetCooldownAndLoad(ResultCallback callback) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // 先重置冷却，再加载新配置
        cooldownEnd = 0;

        // 加载新配置，满足条件时启动页面
        fetchConfig(result -> {
            // The check-in page opens only when rewards are enabled and SignInDialog.sAlive is
            // false; any other result, null included, shows a toast instead.
            if (result != null && result.enableReward && !SignInDialog.sAlive) {
                skipNextResume = true;
                launchNextActivity();
            } else {
                ToastHelper.show(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (callback != null) {
                callback.onResult(result);
            }
        });
    }

    /**
     * Queues handleLockResult only when the config requires a hold and the key is absent; a null
     * config is ignored.
     */
    private void queueHoldTask(CheckInState result) {
        if (result == null) {
            return;
        }
        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (result.isHoldRequired() && !pendingTasks.containsKey(key)) {
            pendingTasks.put(key, () -> handleLockResult(result));
        }
    }

    /**
     * Skipped during firstRun; otherwise it needs both enableReward and enableCooldown.
     */
    private void queueExpiryTask(CheckInState result) {
        if (result == null) {
            return;
        }
        if (firstRun) {
            return;
        }
        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (result.enableReward && result.enableCooldown && !pendingTasks.containsKey(key)) {
            pendingTasks.put(key, () -> handleCooldown(result));
        }
    }

    /**
     * Queues onExpiryTimeout only for a locked config.
     */
    private void queueUnlockTask(CheckInState result) {
        if (result == null) {
            return;
        }
        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (result.isLocked() && !pendingTasks.containsKey(key)) {
            pendingTasks.put(key, () -> onExpiryTimeout());
        }
    }

    /**
     * The ad task needs enableUnionAd and no earlier request in this process.
     */
    private void queueAdTask(CheckInState result) {
        if (result == null) {
            return;
        }
        String key = StringDecoder.decode(new byte[]{},
                new byte[]{});
        // 广告只请求一次
        if (result.enableUnionAd && !adRequested && !pendingTasks.containsKey(key)) {
            pendingTasks.put(key, () -> requestAd(result));
        }
    }

    /**
     * Runs as the queue head. When no deadline is set or it has passed, it clears expiryTime and
     * opens NewcomerRewardActivity; otherwise it arms the expiry timer and schedules the head's
     * removal so later tasks can run.
     */
    private void onExpiryTimeout() {
        // 未设置或已到期
        boolean b = expiryTime == 0
                || SystemClock.elapsedRealtime() >= expiryTime;
        if (b) {
            expiryTime = 0;
            StringDecoder.decode(new byte[]{}, new byte[]{});
            startAdActivity();
        } else {
            scheduleTask(expiryTime, getExpiryTask());
            scheduleQueueCheck();
        }
    }

    /**
     * Same rule for holdUntil; when due, it opens RewardDialogActivity.
     */
    private void handleLockResult(CheckInState result) {
        // 未设置或已到期
        boolean b = holdUntil == 0
                || SystemClock.elapsedRealtime() >= holdUntil;
        if (b) {
            holdUntil = 0;
            String s = StringDecoder.decode(new byte[]{}, new byte[]{}) + result.message;
            startSecondActivity();
        } else {
            scheduleTask(holdUntil, getHoldTask());
            scheduleQueueCheck();
        }
    }

    /**
     * In the active branch, the first entry with enableAd starts a 200000 ms cooldown. A passed
     * deadline opens the check-in page, and otherwise the timer is re-armed. The inactive branch
     * derives a new deadline. Example: cooldownSeconds 60 gives 60000 ms; with numbers 0,
     * signedDays 3 and two hours left today, max(60000, 600000, 7200000) yields a 2-hour cooldown.
     */
    private void handleCooldown(CheckInState result) {
        if (result.isActive()) {
            if (cooldownEnd <= 0 && result.enableAd) {
                // 首次进入冷却：默认时长的三分之一
                cooldownEnd = SystemClock.elapsedRealtime() + defaultDuration / 3;
                String.format(StringDecoder.decode(new byte[]{},
                        new byte[]{}), cooldownEnd / 1000);
                scheduleTask(cooldownEnd, getCooldownTask());
                scheduleQueueCheck();
            } else {
                boolean expired = cooldownEnd == 0
                        || SystemClock.elapsedRealtime() >= cooldownEnd;
                if (expired) {
                    cooldownEnd = 0;
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    launchNextActivity();
                } else {
                    String.format(StringDecoder.decode(new byte[]{},
                            new byte[]{}), cooldownEnd / 1000);
                    scheduleTask(cooldownEnd, getCooldownTask());
                    scheduleQueueCheck();
                }
            }
        } else {
            // 服务端下发的冷却时长（秒转毫秒）
            long duration = result.getCooldownSeconds() * 1000;
            long remaining = remainingMillis(cooldownEnd);
            // A longer cooldown that is still running is never shortened by the server value.
            if (remaining > duration) {
                duration = remaining;
            }
            int numbers = result.numbers;
            if (numbers > 0) {
                String.format(StringDecoder.decode(new byte[]{},
                        new byte[]{}), duration / 1000);
                cooldownEnd = SystemClock.elapsedRealtime() + duration;
            } else if (result.signedDays < 7 && numbers <= 0) {
                // 至少默认时长，且不早于今天结束
                long duration2 = duration;
                if (duration2 < defaultDuration) {
                    duration2 = defaultDuration;
                }
                long duration3 = DateUtil.getTodayEndMillis() - System.currentTimeMillis();
                long cooldownDuration = duration3 > duration2 ? duration3 : duration2;
                cooldownEnd = SystemClock.elapsedRealtime() + cooldownDuration;
            } else {
                // With no numbers left and seven or more signed days, no cooldown is armed; the
                // head is still released below.
                cooldownEnd = 0;
            }
            if (cooldownEnd > 0) {
                scheduleTask(cooldownEnd, getCooldownTask());
            }
            scheduleQueueCheck();
        }
    }

    /**
     * Timer callback. Once the deadline has passed it refetches the config, and otherwise it
     * re-posts itself in slices of at most 20 s.
     */
    private void checkExpiry() {
        long remaining = expiryTime - SystemClock.elapsedRealtime();
        String s = StringDecoder.decode(new byte[]{},
                new byte[]{}) + DateUtil.formatDuration(remaining / 1000);
        if (remaining <= 0) {
            fetchConfig(result -> handleExpiryResult(result));
        } else {
            handler.postDelayed(expiryTask, clampDelay(remaining));
        }
    }

    private void checkCooldown() {
        long remaining = remainingMillis(cooldownEnd);
        String s = StringDecoder.decode(new byte[]{}, new byte[]{})
                + DateUtil.formatDuration(remaining / 1000);
        if (remaining <= 0) {
            fetchConfig(result -> handleCooldownResult(result));
        } else {
            handler.postDelayed(cooldownTask, clampDelay(remaining));
        }
    }

    private void checkHold() {
        long remaining = holdUntil - SystemClock.elapsedRealtime();
        String s = StringDecoder.decode(new byte[]{},
                new byte[]{}) + DateUtil.formatDuration(remaining / 1000);
        if (remaining <= 0) {
            fetchConfig(result -> handleHoldResult(result));
        } else {
            handler.postDelayed(holdTask, clampDelay(remaining));
        }
    }

    /**
     * On fetch failure the deadline is pushed 10 minutes out. On success the task is requeued from
     * the stored config, which fetchConfig has already updated when it runs on the main thread.
     */
    private void handleExpiryResult(CheckInState result) {
        if (result == null) {
            expiryTime = SystemClock.elapsedRealtime() + defaultDuration;
            scheduleTask(defaultDuration, expiryTask);
        } else {
            queueUnlockTask(getCurrentResult());
            processQueue();
        }
    }

    private void handleHoldResult(CheckInState result) {
        if (result == null) {
            holdUntil = SystemClock.elapsedRealtime() + defaultDuration;
            scheduleTask(defaultDuration, holdTask);
        } else {
            queueHoldTask(getCurrentResult());
            processQueue();
        }
    }

    private void handleCooldownResult(CheckInState result) {
        if (result == null) {
            cooldownEnd = SystemClock.elapsedRealtime() + defaultDuration;
            scheduleTask(defaultDuration, cooldownTask);
            return;
        } else {
            queueExpiryTask(getCurrentResult());
            processQueue();
        }

    }

    /**
     * Loads a banner into the bound activity only if none is loaded yet.
     */
    public void showBanner(CheckInState result) {
        if (!AdDisplayManager.getInstance().isBannerLoaded()) {
            AdDisplayManager.getInstance()
                    .loadBanner(activity, result.adId,
                    StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                    StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Skips the interstitial request while AdDisplayManager reports a load in progress.
     */
    private void requestInterstitial() {
        if (!AdDisplayManager.getInstance().isLoading()) {
            AdDisplayManager.getInstance()
                    .loadInterstitial(activity,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * A reward ad needs a non-null config with enableReward and numbers above 0, and it is never
     * shown during firstRun.
     */
    private void showRewardIfEligible(CheckInState result) {
        if (!firstRun && result != null && result.enableReward && result.numbers > 0) {
            AdDisplayManager.getInstance().showReward(activity);
        }
    }

    private void requestAd(CheckInState result) {
        // The flag is set before loading starts, so a requeue during the load cannot queue a
        // second request.
        adRequested = true;
        AdLoader.getInstance().load(activity, (success, code, message) -> onRequestDone(result, success, code, message));
    }


    /**
     * The load outcome is ignored; every completion releases the queue head, may show a reward ad
     * and restarts the queue.
     */
    private void onRequestDone(CheckInState result, boolean success, int code, String message) {
        scheduleQueueCheck();
        showRewardIfEligible(result);
        processQueue();
    }

    /**
     * queueState allows only one pending runNextPending post; an empty queue resets the state so
     * later calls can start again.
     */
    private synchronized void processQueue() {
        if (pendingTasks.isEmpty()) {
            queueState = 0;
            return;
        }
        if (queueState == 0) {
            queueState = 1;
            handler.postDelayed(this::runNextPending, 200);
        }
    }

    /**
     * Runs the head task without removing it; removal depends on a later scheduleQueueCheck. An
     * exception resets queueState so processQueue can post again.
     */
    private void runNextPending() {
        if (hasPendingTasks()) {
            try {
                String firstKey = firstPendingKey();
                String s = StringDecoder.decode(new byte[]{}, new byte[]{}) + firstKey;
                Runnable runnable = pendingTasks.get(firstKey);
                if (runnable != null) {
                    runnable.run();
                } else {
                    scheduleQueueCheck();
                }
            } catch (Exception e) {
                queueState = 0;
            }
        }
    }

    /**
     * The full queue cycle runs a task, removes the head 100 ms later, then runs the next task
     * after another 200 ms.
     */
    public void scheduleQueueCheck() {
        handler.postDelayed(this::removeFinishedTask, 100);
    }

    private void removeFinishedTask() {
        // Only acts while a step is in flight, so calls made when idle cannot drop an unrun head.
        if (queueState != 1) return;
        if (pendingTasks.size() > 0) {
            try {
                String key = firstPendingKey();
                String s = StringDecoder.decode(new byte[]{}, new byte[]{}) + key;
                pendingTasks.remove(key);
            } catch (Exception e) {
                // 移除失败时忽略
            }
        }
        queueState = 0;
        processQueue();
    }


    /**
     * 绑定当前活动的 Activity
     */
    private void bindActivity(Activity activity, short flag) {
        this.mode = flag;
        this.activity = activity;
        // 未就绪时不拉取配置
        if (!AdManager2.getInstance().isReady()) {
            return;
        }
        handler = new Handler();
        fetchConfig(result -> onInitResult(result));
    }

    private void onInitResult(CheckInState result) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        processResult(result, false);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    // --- 计时器调度 ---
    private void scheduleTask(long targetTime, Runnable task) {
        // Removing the earlier post first keeps at most one pending post per runnable; the delay
        // is the deadline minus now, capped at 20 s.
        if (isActivityGone() || task == null || !inForeground) return;
        handler.removeCallbacks(task);
        long delay = targetTime - SystemClock.elapsedRealtime();
        String s = StringDecoder.decode(new byte[]{},
                new byte[]{}) + DateUtil.formatDuration(delay / 1000);
        handler.postDelayed(task, clampDelay(delay));
    }

    private void cancelTask(Runnable task) {
        // Skipped once the activity is gone, and also before any Handler exists.
        if (isActivityGone() || task == null) return;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        if (handler != null) {
            handler.removeCallbacks(task);
        }
    }

    /**
     * All three getters return one lazily made instance each, which cancelTask and removeCallbacks
     * depend on.
     */
    private Runnable getCooldownTask() {
        if (cooldownTask == null) cooldownTask = this::checkCooldown;
        return cooldownTask;
    }

    private Runnable getHoldTask() {
        if (holdTask == null) holdTask = this::checkHold;
        return holdTask;
    }

    private Runnable getExpiryTask() {
        if (expiryTask == null) expiryTask = this::checkExpiry;
        return expiryTask;
    }

    /**
     * 前台、页面可见且有任务时才可执行
     */
    private boolean hasPendingTasks() {
        // A blocked check also resets queueState, so the next onActivityResumed can restart the
        // queue.
        if (!inForeground || idle || pendingTasks.size() <= 0) {
            queueState = 0;
            return false;
        }
        return true;
    }

    private String firstPendingKey() {
        Iterator<String> iterator = pendingTasks.keySet().iterator();
        // Returns "" for an empty queue; runNextPending then finds no task and schedules a
        // removal.
        return iterator.hasNext() ? iterator.next() : "";
    }


    /**
     * Opens RewardDialogActivity from the bound activity with no transition animation.
     */
    private void startSecondActivity() {
        Intent intent = new Intent(activity, RewardDialogActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
    }

    private void startAdActivity() {
        Intent intent = new Intent(activity, NewcomerRewardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
    }

    /**
     * 按绑定模式启动对应页面
     */
    private void launchNextActivity() {
        Intent intent;
        // Every mode except 2 opens CheckinDialog.
        if (isDefaultMode()) {
            intent = new Intent(activity, CheckinDialog.class);
        } else {
            intent = new Intent(activity, CheckinDialogActivity.class);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
    }

    /**
     * 计算剩余时间
     */
    private long remainingMillis(long endTime) {
        // Negative once the end time has passed; an unset end of 0 also gives a negative result.
        long remaining = endTime - SystemClock.elapsedRealtime();
        return remaining;
    }

    /**
     * These static accessors let the anonymous lifecycle observer read the deadlines through
     * SplashGate.this.
     */
    public static String getTag(SplashGate splashGate) {
        return splashGate.tag;
    }
    public static long getCooldownEnd(SplashGate splashGate) {
        return splashGate.cooldownEnd;
    }
    public static long getHoldUntil(SplashGate splashGate) {
        return splashGate.holdUntil;
    }

    public static long getExpiryTime(SplashGate splashGate) {
        return splashGate.expiryTime;
    }
}
