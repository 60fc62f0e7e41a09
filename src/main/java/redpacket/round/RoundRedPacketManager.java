/*
 * Runs a repeating progress-ring timer that counts laps toward a reward. Each 0–100 animation pass
 * that does not finish the round triggers a coin-award step. When the pass reaches totalRounds,
 * observers are told the round is finished, a reward dialog is scheduled and a feed is shown.
 * Round totals arrive from requestRoundState through updateRounds, and a failed award rolls the
 * lap back and retries. Registered observers receive progress and results, and their isPaused()
 * answers decide whether the animator runs. Delayed work is posted on one shared Handler, and the
 * first addObserver builds the animator, so it must come before any round update.
 */
package redpacket.round;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.animation.LinearInterpolator;

import app.common.LazyValue;
import app.common.RequestBuilder;
import app.common.ToastHelper;

import clib.core.video.round_redpacket.widget.drama_round_redpacket.RoundRedPacketRewardDialog;

import com.blankj.utilcode.util.ActivityUtils;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import model.CoinSpan;
import model.ResponseValidator;

import core.AdManager2;
import ad.service.HttpCallback;

public class RoundRedPacketManager {
    /**
     * INSTANCE's create() supplies the manager; with the constructor private, getInstance is how
     * other code obtains it.
     */
    private static final LazyValue<RoundRedPacketManager> INSTANCE = new LazyValue<RoundRedPacketManager>() {
        @Override
        public RoundRedPacketManager create() {
            return new RoundRedPacketManager();
        }
    };

    public static RoundRedPacketManager getInstance() {
        return INSTANCE.get();
    }

    private List<RoundObserver> observers;
    private boolean useNewDialog;
    private Handler handler;
    private Runnable startRunnable;
    /**
     * Number of laps that make up one round; updateRounds sets it and resetRound zeroes it.
     */
    public int totalRounds;
    /**
     * -1 means no active round; otherwise it holds the count of completed laps, which
     * isRoundFinished compares against totalRounds.
     */
    private int currentRound;
    /**
     * Latest animated value, 0 to 100, pushed to observers on each update and to a new observer
     * when it registers.
     */
    private int progress;
    private ValueAnimator progressAnimator;
    private int[] anchorLocation;
    /**
     * When true, updateRounds starts a newcomer at the last lap, so the first pass finishes the
     * round.
     */
    private boolean firstSkip;//首次是否跳圈

    /**
     * Set by startRoundNow or resumeRound when no observer is active; resume() then reposts the
     * dialog.
     */
    private boolean resumePending;//全部暂停时有待弹出的奖励弹窗
    private int retryCount;//领取奖励失败，做3次重试
    /**
     * Counts failed requestRoundState attempts; updateRounds zeroes it, which also turns a queued
     * retry into a no-op.
     */
    private int loadCount;
    /**
     * MMKV key recording that the newcomer skip was used, so later instances start with firstSkip
     * false.
     */
    private final String firstSkipKey = "round_redpacket_first_skip_last_round";

    public boolean isUseNewDialog() {
        return useNewDialog;
    }

    /**
     * Also returns true for an empty observer list, so with no observers the animator is never
     * resumed and scheduled starts turn into resumePending.
     */
    private boolean isAllPaused() {
        for (RoundObserver observer : observers) {
            if (!observer.isPaused()) return false;
        }
        return true;
    }


    /**
     * Stores the array reference itself; automatic starts pass it to the dialog as
     * animAnchorLocation.
     */
    public void setAnchorLocation(int[] anchorLocation) {
        if (this.anchorLocation != anchorLocation) {
            this.anchorLocation = anchorLocation;
        }
    }

    public void setUseNewDialog(boolean useNewDialog) {
        this.useNewDialog = useNewDialog;
    }

    private RoundRedPacketManager() {
        currentRound = -1;
        observers = new ArrayList<>();
        // The newcomer skip applies only with zero or negative coins and no stored record that the
        // skip was used.
        firstSkip = AdManager2.getUserState().getCoinCount() <= 0 && !MMKV.defaultMMKV().decodeBool(firstSkipKey);
    }

    public void addObserver(RoundObserver observer) {
        if (observer != null) {
            // Duplicates, as judged by equals, are ignored, so an observer never receives each
            // callback twice.
            if (!observers.contains(observer)) {
                observers.add(observer);
                // The animator is built on the first registration only; the current progress is
                // then pushed so a new view shows the same point as existing ones.
                initAnimator();
                observer.onProgress(progress);
            }
        }
    }

    public void removeObserver(RoundObserver observer) {
        if (observer == null) return;
        observers.remove(observer);
        // With no observers left, every pending post on the handler is dropped, including
        // scheduled dialog starts and request retries.
        if (observers.size() == 0) getHandler().removeCallbacksAndMessages(null);
    }

    public void pause() {
        // One active observer keeps the ring turning; the animator is paused only when all
        // observers report paused.
        if (isAllPaused()) {
            if (progressAnimator != null && progressAnimator.isRunning()) progressAnimator.pause();
        }
    }

    public void resume() {
        // Needs at least one observer that is not paused, an active round and a positive lap
        // total; a dialog held back while everything was paused is shown 200 ms later.
        if (isAllPaused()) return;
        if (isRoundActive() && totalRounds > 0) {
            if (progressAnimator != null && progressAnimator.isPaused()) {
                progressAnimator.resume();
            }
            if (resumePending) {
                cancelDelayedStart();
                getHandler().postDelayed(this::resumeRound, 200);
            }
        }
    }

    private void scheduleStartDelayed(long delay) {
        // Reusing one runnable lets removeCallbacks drop an earlier post, so a new schedule
        // replaces a pending start rather than adding a second one.
        if (startRunnable == null) {
            startRunnable = this::startRoundNow;
        }
        getHandler().removeCallbacks(startRunnable);
        getHandler().postDelayed(startRunnable, delay);
    }

    private boolean isRoundActive() {
        return currentRound != -1;
    }

    private void cancelDelayedStart() {
        // Clears both ways a dialog could still open by itself: the held-back flag and the queued
        // start runnable.
        if (resumePending) {
            resumePending = false;
        }
        if (startRunnable != null) {
            getHandler().removeCallbacks(startRunnable);
        }
    }

    /**
     * 初始化进度条动画
     */
    private void initAnimator() {
        // Runs once; the animator then lives as long as the manager and startAnimator reuses it
        // for every lap.
        if (progressAnimator == null) {
            progress = 0;
            progressAnimator = ValueAnimator.ofInt(0, 100);
            progressAnimator.setInterpolator(new LinearInterpolator());
            // Default of 5 s per lap until applyCircleInterval replaces it from config.
            progressAnimator.setDuration(5000);
            //订阅配置的进度条时长
            AdManager2.getConfig().subscribe(this::applyCircleInterval);
            progressAnimator.addUpdateListener(this::onProgressUpdate);
            progressAnimator.addListener(new AnimatorListenerAdapter() {
                // Set on cancel so that the end callback ValueAnimator also fires after cancel()
                // does not count a lap; cleared on each start.
                private boolean cancelled;

                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    cancelled = false;
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    super.onAnimationCancel(animation);
                    cancelled = true;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (cancelled) return;
                    // Example with totalRounds 3 starting at 0: passes ending at 1 and 2 request
                    // awards, and the third makes 3 and finishes the round.
                    currentRound++;
                    // On a finished round the animator is not restarted here; it stays stopped
                    // until a later startAnimator call such as onRoundStateChanged.
                    if (isRoundFinished()) {
                        for (RoundObserver observer : observers) {
                            observer.onRoundFinished(true);
                        }
                        // Captured now, so the feed is shown over the activity that was on top
                        // when the round finished, not the one on top when config arrives.
                        final Activity topActivity = ActivityUtils.getTopActivity();
                        if (!useNewDialog) {
                            // The old dialog opens by itself 10 s later; the new dialog opens only
                            // if config enables autoDramaRedpacket.
                            scheduleStartDelayed(10000);
                        } else {
                            fetchFreeVideoControl();
                        }
                        //按配置展示原生信息流或普通信息流
                        AdManager2.getConfig().subscribe(config -> {
                            if (config != null && config.optBoolean("isCircleWindowsSupportNativeFeed")) {
                                AdManager2.getFeedManager().showNativeFeed(topActivity, "smallvideo_circlewindows_nativefeed");
                            } else {
                                AdManager2.getFeedManager().showFeed(topActivity, "smallvideo_circlewindows_feed");
                            }
                        });
                    } else {
                        // Non-final lap: the award step also restarts the animator for the next
                        // lap.
                        requestCoinAward();
                    }
                }
            });
        }
    }

    private void startRoundNow() {
        // Held back instead of shown when no observer is active; resume() picks it up.
        if (isAllPaused()) {
            resumePending = true;
            return;
        }
        final Activity topActivity = ActivityUtils.getTopActivity();
        // auto is true and anim null, so showRewardDialog opens the dialog and also cancels any
        // other pending start.
        showRewardDialog(topActivity, true, null, anchorLocation);
    }

    /**
     * Same check and dialog as startRoundNow, used as the target of the 200 ms post from resume().
     */
    private void resumeRound() {
        if (isAllPaused()) {
            resumePending = true;
            return;
        }
        final Activity topActivity = ActivityUtils.getTopActivity();
        showRewardDialog(topActivity, true, null, anchorLocation);
    }

    private void applyFreeVideoControl(JSONObject config) {
        JSONObject freevideoControl = config == null ? null : config.optJSONObject("freevideoControl");
        // Without this flag, no automatic dialog follows a finished round in new-dialog mode.
        if (freevideoControl != null && freevideoControl.optBoolean("autoDramaRedpacket")) {
            scheduleStartDelayed(5000);
        }
    }

    private void applyCircleInterval(JSONObject config) {
        // A missing or non-positive circleInterval falls back to 5; for example, circleInterval 8
        // gives an 8000 ms lap.
        int countdown = config == null ? 5 : config.optInt("circleInterval");
        if (countdown <= 0) {
            countdown = 5;
        }
        progressAnimator.setDuration(countdown * 1000);
    }

    private void onProgressUpdate(ValueAnimator animation) {
        // The animator was built with ofInt, so the boxed value is an Integer from 0 to 100.
        progress = (int) animation.getAnimatedValue();
        for (RoundObserver observer : observers) {
            observer.onProgress(progress);
        }
    }

    /**
     * 是否完成了一轮看剧
     */
    public boolean isRoundFinished() {
        // currentRound -1 after resetRound never counts as finished, because totalRounds is then
        // 0.
        return currentRound >= totalRounds;
    }

    /**
     * 请求领取奖励
     */
    private void requestCoinAward() {
        //新版弹窗直接返回可领奖
        if (useNewDialog) {
            // New-dialog mode makes no request; observers get a successful award and the next lap
            // starts at once.
            for (RoundObserver observer : observers) {
                observer.onAwardResult(true, true, false);
            }
            //重新开始
            startAnimator();
            return;
        }
        // Old-dialog mode asks the server for the lap's coins with type 2.
        final RequestBuilder requestBuilder = RequestBuilder.createGetWithPath(AdManager2.getRequestConfig().getBaseUrl(), "video/award-coin")
                .addParam("type", 2);
        final HttpCallback.JsonCallback<CoinSpan> callback = new HttpCallback.JsonCallback<CoinSpan>() {
            @Override
            public Class<CoinSpan> getClazz() {
                return CoinSpan.class;
            }

            @Override
            public void onSuccess(CoinSpan response) {
                retryCount = 0;
                // A null body counts as valid; an invalid one ends the round, which also keeps
                // onFinish from restarting the animator.
                boolean valid = response == null || response.isValid();
                if (!valid) {
                    resetRound();
                }
                for (RoundObserver observer : observers) {
                    observer.onAwardResult(true, valid, false);
                }
            }

            @Override
            public void onFailure(final int code, final String msg, JSONObject response) {
                if (!TextUtils.isEmpty(msg) && msg.contains("java.net.UnknownHostException")) {
                    ToastHelper.showShort("请求异常,请查看网络是否正常");
                } else {
                    ToastHelper.showShort(msg);
                }
                // Pre-increment: failures one to three leave retryCount at most 3 and retry the
                // lap; the fourth makes it 4, resets the round and reloads round state after 1 s.
                final boolean maxRetry = ++retryCount > 3;
                if (maxRetry) {
                    resetRound();
                    getHandler().postDelayed(RoundRedPacketManager.this::requestRoundState, 1000);
                } else {
                    // Undoes the increment from onAnimationEnd, so the failed lap runs again.
                    currentRound--;
                }
                for (RoundObserver observer : observers) {
                    // The third argument is true only when retries are exhausted.
                    observer.onAwardResult(false, true, maxRetry);
                }
            }

            // After a reset, startAnimator only stops the animator, because the round is no longer
            // active.
            @Override
            public void onFinish(boolean success) {
                //请求结束后重新启动动画等待下一圈
                startAnimator();
            }
        };
        requestBuilder.send(callback);
    }

    /**
     * 重置并启动进度条动画
     */
    private void startAnimator() {
        // progressAnimator must already exist, which the first addObserver arranges; cancelling
        // first marks the old pass as cancelled, so its end callback counts no lap.
        stopProgressAnimator();
        if (isRoundActive() && totalRounds > 0) {
            boolean paused = isAllPaused();
            progressAnimator.start();
            // Starting and then pausing resets progress to 0 but keeps it frozen until some
            // observer resumes.
            if (paused) {
                progressAnimator.pause();
            }
        }
    }

    private void stopProgressAnimator() {
        // cancel() is skipped on an idle animator; progress is zeroed without notifying observers.
        if (progressAnimator.isRunning() || progressAnimator.isPaused()) {
            progressAnimator.cancel();
        }
        progress = 0;
    }

    /**
     * 重置看剧轮次
     */
    private void resetRound() {
        // Marks no active round: isRoundActive turns false and startAnimator stops restarting
        // laps.
        currentRound = -1;
        totalRounds = 0;
    }

    public void updateRounds(boolean global, int rounds) {
        // Any state update, valid or not, ends the requestRoundState retry chain.
        loadCount = 0;
        boolean roundChanged;
        // A non-global or non-positive configuration turns the ring off entirely.
        if (!global || rounds <= 0) {
            resetRound();
            stopProgressAnimator();
            roundChanged = false;
        } else {
            final boolean countChanged = totalRounds != rounds;
            boolean active = isRoundActive();
            // An unchanged count on an active round keeps the current lap position and the
            // animator as they are.
            roundChanged = countChanged || !active;
            if (roundChanged) {
                totalRounds = rounds;
                int coinCount = AdManager2.getUserState().getCoinCount();
                // Newcomer case: with rounds 5, 0 coins and firstSkip set, currentRound becomes 4,
                // so one pass reaches 5 and finishes the round; once coins exist, the skip is
                // dropped for good in this instance.
                if (coinCount > 0 || !firstSkip) {
                    firstSkip = false;
                    currentRound = 0;
                } else {
                    currentRound = totalRounds - 1;
                }
                startAnimator();
            }
        }
        // Observers are notified on every call, with hasConfig true even when the ring was turned
        // off.
        for (RoundObserver observer : observers) {
            observer.onRoundsUpdated(true, global, roundChanged);
        }
    }

    public void onRoundStateChanged(boolean roundChanged, boolean isGlobal, String message) {
        if (roundChanged) {
            // A new round restarts from lap 0 and drops any pending automatic dialog.
            cancelDelayedStart();
            currentRound = 0;
            if (firstSkip) {
                // hasBalance is true while the skip record is absent; storing the record here
                // prevents the skip in later instances.
                boolean hasBalance = !MMKV.defaultMMKV().decodeBool(firstSkipKey);
                if (hasBalance) {
                    MMKV.defaultMMKV().encode(firstSkipKey, true);
                    firstSkip = false;
                }
            }
            startAnimator();
        }
        for (RoundObserver observer : observers) {
            observer.onStateChanged(roundChanged, isGlobal, message);
        }
    }

    public void requestRoundState() {
        // Fetches the lap count per round; success feeds updateRounds, and failure retries with a
        // growing delay.
        final RequestBuilder requestBuilder = RequestBuilder.createPostWithPath(AdManager2.getRequestConfig().getBaseUrl(), "video/index");
        final HttpCallback.JsonCallback<ResponseValidator> callback = new HttpCallback.JsonCallback<ResponseValidator>() {
            //加载成功后计数已清零，不再重试
            private void retryRequest() {
                // A successful load in between resets loadCount through updateRounds, so a queued
                // retry does nothing.
                if (loadCount == 0) return;
                requestRoundState();
            }

            @Override
            public Class<ResponseValidator> getClazz() {
                return ResponseValidator.class;
            }

            @Override
            public void onSuccess(ResponseValidator response) {
                // A successful state load also clears the award failure counter.
                if (retryCount > 0) retryCount = 0;
                if (response == null) {
                    updateRounds(false, 0);
                } else {
                    updateRounds(response.isValid(), response.roundpercount);
                }
            }

            @Override
            public void onFailure(int code, String msg, JSONObject response) {
                // Delays are loadCount*500 ms: failures at counts 0 to 3 retry after 0, 500, 1000
                // and 1500 ms, and the failure at count 4 gives up, turns the ring off and reports
                // hasConfig false.
                if (loadCount > 3) {
                    resetRound();
                    stopProgressAnimator();
                    for (RoundObserver observer : observers) {
                        observer.onRoundsUpdated(false, false, false);
                    }
                } else {
                    getHandler().postDelayed(this::retryRequest, (loadCount * 500));
                }
                loadCount++;
            }
        };
        requestBuilder.send(callback);
    }

    /**
     * 请求新人免费看剧的config控制是否自动领取
     */
    public void fetchFreeVideoControl() {
        AdManager2.getConfig().subscribe(config -> applyFreeVideoControl(config));
    }

    public void showRewardDialog(Context context, boolean auto, String anim, int[] continueAnimTarget) {
        // A call without a speed-up animation counts as the full dialog opening, so any pending
        // automatic start is cancelled and no second dialog follows.
        if (TextUtils.isEmpty(anim)) cancelDelayedStart();
        boolean globalReward = isRoundFinished();
        // Opens when the round is finished, a speed-up animation is given, or auto is set;
        // otherwise a toast shows how many laps are needed.
        if (globalReward || !TextUtils.isEmpty(anim) || auto) {
            Intent intent;
            if (useNewDialog) {
                intent = new Intent(context, RoundRedPacketRewardDialog.class);
            } else {
                intent = new Intent(context, RoundRedPacketRewardDialog.class);
            }
            if (continueAnimTarget != null) intent.putExtra("animAnchorLocation", continueAnimTarget);
            // myClicked carries auto, newcomerSkipRound the current firstSkip, and speedup the
            // anim string, which may be null.
            context.startActivity(intent
                    .putExtra("myClicked", auto)
                    .putExtra("newcomerSkipRound", firstSkip)
                    .putExtra("speedup", anim));
        } else {
            ToastHelper.showShort(String.format("转满%d圈即可领取大额红包哦", totalRounds));
        }
    }

    public void startRewardDialog(Context context, boolean myClicked, String anim) {
        showRewardDialog(context, myClicked, anim, null);
    }


    public Handler getHandler() {
        if (handler == null) {
            // new Handler() binds to the calling thread's Looper, so the first caller decides
            // where every post runs and must have a Looper.
            handler = new Handler();
        }
        return handler;
    }


    public int getCurrentRound() {
        return currentRound;
    }

    public int getTotalRounds() {
        return totalRounds;
    }

    /**
     * Implemented by views that show the ring; their isPaused() answers drive pause, resume and
     * the held-back dialog.
     */
    public interface RoundObserver {
        void onProgress(int progress);

        void onStateChanged(boolean roundChanged, boolean halfLine, String message);

        /**
         * coinCountEnough receives the retries-exhausted flag from requestCoinAward.
         */
        void onAwardResult(boolean requestSuccess, boolean rewardSuccess, boolean coinCountEnough);

        void onRoundFinished(boolean fromProgress);

        void onRoundsUpdated(boolean hasConfig, boolean isGlobal, boolean roundChanged);

        boolean isPaused();

        String getObserverId();
    }

    /**
     * Builds five uppercase ASCII letters followed by three digits, for example "QWERT123";
     * because Math.random() stays below 1, each offset stays within 26 and 10.
     */
    public String generateRandomCode() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 5; i++) {
            sb.append((char) (65 + Math.random() * 26));
        }
        for (int i = 0; i < 3; i++) {
            sb.append((char) (48 + Math.random() * 10));
        }
        return sb.toString();
    }

}
