/*
 * Runs a seven-day check-in dialog. It draws each day's tile, shows a countdown line and two
 * buttons whose look and click action come from the inherited check-in state `signInInfo`. A
 * click, or a five-second automatic countdown, reaches `checkInWithState` or `doCheckIn`. These
 * either leave the page or start the sign-in or red-packet flow. A sign-in result opens a result
 * dialog, and its chosen action plays a reward ad and then sends an HTTP request for the reward. A
 * self-rescheduling ticker on the inherited `handler` rewrites a marquee line every two to five
 * seconds, and inherited fields such as `paused`, `feedLoaded`, `delayedTask` and `retryCount` are
 * shared by all these paths.
 */
package app.sdk.newcomer.ui.checkin;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drama.billionwatch.R;
import app.reward.newcomer.RewardVideoActivity;
import app.sdk.newcomer.ui.base.SignInDialog;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.Random;

import org.json.JSONObject;

import ad.AdManager2;

import text.StringDecoder;

import app.reward.RewardDialogInfo;
import app.checkin.CheckinResultDialog;

import ad.service.HttpCallback;
import http.HttpConfig;

import listener.AdListener2;

import checkin.CheckInState;

import app.common.DisplayUtils;
import app.common.RequestBuilder;
import app.common.ToastHelper;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Check-in dialog built on `SignInDialog`. It reads and writes the inherited state fields
 * directly, and exposes static forwarders so callbacks can reach its private members.
 */
public class CheckinDialog extends SignInDialog {
    private ImageButton redPacketButton;
    private Button normalButton;
    /**
     * Seconds until the marquee is rebuilt, always from 2 to 5.
     */
    private int broadcastInterval;
    /**
     * The pending marquee re-run, kept so the next run can remove it before posting a new one.
     * This leaves at most one ticker queued on the handler.
     */
    private Runnable broadcastRunnable;

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin_v1;
    }

    /**
     * The two buttons must be looked up before `refreshViews`, because both refresh methods
     * dereference them without a null check.
     */
    @Override
    public void showSuccess() {
        redPacketButton = findViewById(R.id.btn_red_packet);
        normalButton = findViewById(R.id.btn_normal);
        startBroadcastTicker();
        refreshViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        // `feedLoaded` is set only when an automatic check-in fires while paused. Resuming replays
        // that deferred action: `checkInWithState` if already checked in, otherwise `doCheckIn`.
        if (!paused && feedLoaded) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{},
                    new byte[]{}) + signInInfo.checkedIn;
            if (signInInfo.checkedIn) {
                checkInWithState(true);
            } else {
                doCheckIn(true);
            }
        }
    }

    @Override
    public void onDialogClosed() {}

    // Marquee line with a random user name and prize, shown again after a random delay
    private void startBroadcastTicker() {
        // Builds one marquee line from a random name, amount and prize, colours the prize, then
        // reschedules itself.
        Random random = new Random();
        StringBuilder sb = new StringBuilder();
        // `Math.random()*26` lies in [0,26), so adding 97 and casting gives codes 97..122, six
        // letters from 'a' to 'z'.
        for (int i = 0; i < 6; i++) {
            sb.append((char) (Math.random() * 26 + 97));
        }
        // `nextInt(899)` yields 0..898, so the amount is 100..998 and always has three digits.
        int prizeAmount = random.nextInt(899) + 100;
        // `randomValue` is an int from 0 to 99 compared against decimal thresholds. The branches
        // cover 19, 10, 9, 20, 9, 9, 8 and 16 values, totalling 100. For example, 62 fails `>70`
        // but passes `>61.25`, so it takes the third prize.
        int randomValue = random.nextInt(100);
        String prize;
        if (randomValue > 80) {
            prize = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (randomValue > 70) {
            prize = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (randomValue > 61.25) {
            prize = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (randomValue > 41.25) {
            prize = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (randomValue > 32.5) {
            prize = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (randomValue > 23.75) {
            prize = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (randomValue > 15) {
            prize = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            prize = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        String text = StringDecoder.decode(new byte[]{}, new byte[]{}) + sb + prizeAmount
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + prize
                + StringDecoder.decode(new byte[]{}, new byte[]{});
        SpannableStringBuilder spanString = new SpannableStringBuilder(text);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor(StringDecoder.decode(new byte[]{},
                new byte[]{})));
        // The highlight starts at the fixed index 14. The name and amount always add nine
        // characters, so the prize's offset does not vary from run to run.
        spanString.setSpan(colorSpan, 14, prize.length() + 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        setTextById(R.id.broastTv, spanString);
        // `nextInt(4)` gives 0..3, so the delay is 2..5 seconds. A value of 3 posts the next run
        // after 3000 ms.
        broadcastInterval = random.nextInt(4) + 2;
        if (broadcastRunnable != null) {
            // Removing the old runnable stops repeated calls, such as a second `showSuccess`, from
            // running several tickers at once.
            handler.removeCallbacks(broadcastRunnable);
        }
        broadcastRunnable = () -> startBroadcastTicker();
        handler.postDelayed(broadcastRunnable, broadcastInterval * 1000);
    }

    @Override
    public void bindDays() {
        super.bindDays();
        TextView infoText = findViewById(R.id.tv_check_in_info);
        // The value is scaled by 1000 for the timer and each tick is divided by 1000 again, so it
        // is used as seconds.
        long millis = signInInfo.getCountdownMillis();
        // A countdown that was configured but has run out hides the line. When no countdown is
        // configured, a fixed text is shown instead.
        if (millis <= 0 && signInInfo.countdownSeconds > 0) {
            infoText.setVisibility(View.GONE);
        } else {
            infoText.setVisibility(View.VISIBLE);
            if (signInInfo.countdownSeconds <= 0) {
                infoText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                // Rebinding days cancels the running timer first, so two timers never write to the
                // same `TextView`.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // The extra 300 ms stops small tick delays from making the integer division show
                // one second less. For example, 60 gives a 60300 ms timer whose ticks read 60, 59
                // and so on.
                countDownTimer = new CountDownTimer(millis * 1000 + 300, 1000) {
                    @Override
                    public void onFinish() {
                        // When the timer finishes it zeroes the stored countdown through the
                        // static accessor, then refreshes both buttons so they reflect the expired
                        // state.
                        getSignInInfo(CheckinDialog.this).countdownMs = 0L;
                        refreshAllViewsStatic(CheckinDialog.this);
                    }

                    @Override
                    public void onTick(long value) {
                        infoText.setText(StringDecoder.decode(new byte[]{}, new byte[]{})
                                + CheckinDialog.this.formatTime((int) value / 1000));
                    }
                }.start();
            }
        }
    }

    @Override
    public void setDayReward(int day, int reward) {
        // `day` is 1-based, so day 1 uses `dayViews[0]`. Days 3 and 7 use special images and get
        // no coin text.
        View dayView = dayViews[day - 1];
        TextView dayTitle = dayView.findViewById(R.id.tv_day_title);
        ImageView dayIcon = dayView.findViewById(R.id.iv_day_bg);
        boolean isLastDay = (day == 7);
        if (day != 7 && day != 3) {
            TextView dayReward = dayView.findViewById(R.id.tv_day_coin);
            dayReward.setText(String.valueOf(reward));
        }

        // A tile has three looks. It is green and animated for the current day while a countdown
        // runs, and orange with its day number for future days. All others are gray, which covers
        // past days and the current day with no countdown.
        if (day == signInInfo.currentDay && signInInfo.countdownSeconds > 0) {
            dayTitle.setBackgroundResource(isLastDay
                    ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green_big
                    : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green);
            dayTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + signInInfo.countdownSeconds
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
            LottieAnimationView lottieAnimationView = dayView.findViewById(R.id.lv_day);
            // Starting only when not already animating keeps repeated refreshes from restarting
            // the animation.
            if (!lottieAnimationView.isAnimating()) {
                lottieAnimationView.setVisibility(View.VISIBLE);
                lottieAnimationView.playAnimation();
                lottieAnimationView.setRepeatCount(LottieDrawable.INFINITE);
            }
            dayIcon.setImageResource(isLastDay
                    ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_red
                    : (day == 3 ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_red : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_light));
        } else if (day > signInInfo.currentDay) {
            dayTitle.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), day));
            dayTitle.setBackgroundResource(isLastDay
                    ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange_big
                    : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange);
            dayIcon.setImageResource(day == 7
                    ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_red
                    : (day == 3 ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_red : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_light));
        } else {
            dayTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            dayTitle.setBackgroundResource(isLastDay
                    ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray_big
                    : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray);
            dayIcon.setImageResource(day == 7
                    ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_gray
                    : (day == 3 ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_gray : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_dark));
        }
    }

    @Override
    public void onSignInResult(boolean success, JSONObject json) {
        // The dialog body is hidden so the result dialog opened below stands alone.
        findViewById(R.id.ll_parent).setVisibility(View.INVISIBLE);
        // The coin count is read once, before the branch, because both the success and failure
        // dialogs show it.
        int coin = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (success) {
            // The nested object is optional. Without it, `reason` is "" and `extraCoin` is 0, and
            // both are still passed on to the multiplied-reward dialog.
            JSONObject extra = json.optJSONObject(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            String reason = extra != null ? extra.optString(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    : "";
            int extraCoin = extra != null
                    ? extra.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) : 0;
            Activity activity = activityRef.get();
            RewardDialogInfo info = new RewardDialogInfo()
                    .setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setRewardCount(coin);
            String adCode = StringDecoder.decode(new byte[]{}, new byte[]{});
            RewardDialogInfo detailedInfo = info.setAdCode(adCode)
                    .setDesc(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setText1(StringDecoder.decode(new byte[]{},
                    new byte[]{}))
                    .setText2(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            // This result dialog offers the multiplied video reward. Its chosen action goes to
            // `onExchangeResult` together with `reason` and the base coin.
            CheckinResultDialog.startForResult(activity,
                    detailedInfo.setTime(1).setMultipleCount(extraCoin).setMultipleText(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setVideo(true).setNoCache(true), getClassName(), action -> onExchangeResult(reason, coin, action));
        } else {
            Activity activity = activityRef.get();
            RewardDialogInfo info = new RewardDialogInfo()
                    .setTitle(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            RewardDialogInfo detailedInfo = info.setRewardCount(coin).setAdCode(getChannelKey())
                    .setText1(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setText2(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // On failure, closing the result dialog always leaves the page, whatever action it
            // returns.
            CheckinResultDialog.startForResult(activity, detailedInfo.setTime(1).setNoCache(true), getClassName(), action -> onSignResultClosed(action));
        }
    }

    private void onSignResultClosed(String action) {
        exitPage();
    }

    private void refreshRedPacketButton() {
        // The red-packet button appears only after check-in.
        if (!signInInfo.checkedIn) {
            redPacketButton.setVisibility(View.GONE);
            return;
        }
        if (signInInfo.isRedPacketReady()) {
            redPacketButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_red_btn);
            animScaleIn(redPacketButton);
            // The auto countdown posts a tick at once with `retryCount` 5. Ticks at about 0, 1, 2,
            // 3 and 4 s count it down to 0, so around 5 s the tick calls `checkInWithState(true)`,
            // unless `adShown` ends the countdown sooner.
            if (signInInfo.autoCountdown) {
                retryCount = 5;
                delayedTask = () -> tickRedPacketCountdown();
                handler.post(delayedTask);
            }
        } else {
            redPacketButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
        }
        QfqFunctionUtil.setClickEvent(redPacketButton, () -> onNormalClick());
        redPacketButton.setVisibility(View.VISIBLE);
    }

    /**
     * Each tick either re-posts itself for one second later or, when the count is spent or an ad
     * has shown, performs the automatic check-in.
     */
    private void tickRedPacketCountdown() {
        if (retryCount > 0 && !adShown) {
            retryCount--;
            handler.postDelayed(delayedTask, 1000);
        } else {
            checkInWithState(true);
        }
    }

    private void onNormalClick() {
        checkInWithState(false);
    }

    private void checkInWithState(boolean value) {
        // If paused, an automatic call (`value` true) is remembered in `feedLoaded` so `onResume`
        // can replay it. A manual click made while paused is simply dropped.
        if (paused) {
            if (value) {
                feedLoaded = true;
            }
            return;
        }
        feedLoaded = false;
        // Cancels any pending countdown tick so it cannot fire again after this action.
        if (delayedTask != null) {
            handler.removeCallbacks(delayedTask);
        }
        // If the red packet is ready, it reports statistics and moves on to the red-packet flow.
        // Otherwise it reports and leaves the page.
        if (signInInfo.isRedPacketReady()) {
            reportStatistics(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
            scheduleThrottledRefresh();
        } else {
            reportStatistics(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
            exitPage();
        }
    }

    private void scheduleThrottledRefresh() {
        // Runs `onRedPacketClicked` through the throttle helper under a fixed decoded key with a
        // 2000 ms window.
        QfqFunctionUtil.throttle(StringDecoder.decode(new byte[]{}, new byte[]{}), () -> {
            onRedPacketClicked();
        }, 2000);
    }

    private void refreshCheckInButton() {
        // `&&` binds tighter than `||`. The button hides when the state is not visible, or when
        // the user is checked in but the red packet is not ready.
        if (!signInInfo.visible || signInInfo.checkedIn && !signInInfo.isRedPacketReady()) {
            normalButton.setVisibility(View.GONE);
            return;
        }
        if (signInInfo.checkedIn) {
            normalButton.setBackground(null);
            // A positive remaining count is formatted into the label. Otherwise a fixed label is
            // used.
            if (signInInfo.remainingCount > 0) {
                normalButton.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), signInInfo.remainingCount));
            } else {
                normalButton.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            // This branch runs only before check-in, when the red-packet button has returned
            // early. So at most one of the two refresh methods arms `delayedTask` per refresh.
            if (!signInInfo.isRedPacketReady()) {
                normalButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
            } else {
                animScaleIn(normalButton);
                normalButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_normal_btn);
                if (signInInfo.autoCountdown) {
                    retryCount = 5;
                    delayedTask = () -> tickNormalCountdown();
                    handler.post(delayedTask);
                }
            }
            // Before check-in the background image carries the look, so any old label text is
            // cleared.
            normalButton.setText(null);
        }
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) normalButton.getLayoutParams();
        // The top margin is 2 dp after check-in and 18 dp before it.
        layoutParams.topMargin = DisplayUtils.dp2px(this, signInInfo.checkedIn ? 2 : 18);
        normalButton.setLayoutParams(layoutParams);
        normalButton.setVisibility(View.VISIBLE);
        QfqFunctionUtil.setClickEvent(normalButton, () -> onNormalCheckInClick());
    }

    /**
     * Same countdown as `tickRedPacketCountdown`, except that it ends in `doCheckIn(true)`.
     */
    private void tickNormalCountdown() {
        if (retryCount > 0 && !adShown) {
            retryCount--;
            handler.postDelayed(delayedTask, 1000);
        } else {
            doCheckIn(true);
        }
    }

    private void onNormalCheckInClick() {
        doCheckIn(false);
    }

    private void doCheckIn(boolean value) {
        String channel;
        // Uses the same paused and `feedLoaded` deferral as `checkInWithState`.
        if (paused) {
            if (value) {
                feedLoaded = true;
            }
            return;
        }
        feedLoaded = false;
        if (delayedTask != null) {
            handler.removeCallbacks(delayedTask);
        }
        if (!signInInfo.isRedPacketReady()) {
            exitPage();
        } else {
            // An ad is preloaded before `signInNow`, and the reported channel records whether this
            // was the automatic countdown or a click.
            AdManager2.getInstance().preloadAd(activityRef.get());
            if (value) {
                channel = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                channel = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            reportStatistics(0, channel);
            signInNow();
        }
    }

    private void refreshViews() {
        // The red-packet button runs first, and its early return before check-in leaves the
        // countdown to the check-in button.
        refreshRedPacketButton();
        refreshCheckInButton();
    }

    private int getAdType() {
        // Returns -1 when the ad manager reports it is limited. Otherwise it uses the type from
        // the check-in state.
        return AdManager2.getInstance().isLimited() ? -1 : signInInfo.adType;
    }

    private String getChannelKey() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private void animScaleIn(View view) {
        if (view == null) {
            return;
        }
        // Pulses the view between full size and 110% around its centre, reversing every 500 ms and
        // repeating forever. Alpha pulses with it between 1.0 and 0.9.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 1.1f, 1f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0.9f);
        alphaAnimation.setDuration(500);
        alphaAnimation.setRepeatCount(1);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setFillAfter(true);
        // `true` makes both animations share the set's interpolator.
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        // Clearing first replaces any pulse started by an earlier refresh.
        view.clearAnimation();
        view.startAnimation(animationSet);
    }

    private String getRewardUserId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private String getVideoSlotId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private String getRewardSlotId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private void loadRewardVideo() {
        AdManager2 adManager = AdManager2.getInstance();
        Activity activity = activityRef.get();
        int adType = getAdType();
        String rewardSlotId = getRewardSlotId();
        String videoSlotId = getVideoSlotId();
        String rewardUserId = getRewardUserId();
        // Loads a reward ad. `onResponse` and the close callback both end in `handleAdResult`, and
        // the close path passes a null reason.
        adManager.loadRewardAd(activity, adType, rewardSlotId,
                videoSlotId, rewardUserId, false,
                null, new AdListener2.RewardVideoListener() {
                    @Override
                    public void onResponse(boolean success, String reason) {
                        handleAdResultStatic(CheckinDialog.this, success, reason);
                    }

                    @Override
                    public void onVideoShow(String info2) {
                        // The activity reference is weak, so `get()` may return null once the
                        // activity is gone.
                        AdManager2.getInstance().showAd((Activity) getActivityRefForVideo(CheckinDialog.this).get());
                    }
                },
                success -> onAdClosedCallback(success));
    }

    public void onAdClosedCallback(boolean success) {
        onAdClosed(success);
    }

    private void onAdClosed(boolean success) {
        handleAdResult(success, null);
    }

    /**
     * On success it requests sign-in with the given reason. Any failure leaves the page.
     */
    private void handleAdResult(boolean success, String reason) {
        if (success) {
            requestSignIn(false, false, reason);
        } else {
            exitPage();
        }
    }

    /**
     * Plays the reward ad for the multiplied reward, using slot ids decoded here rather than the
     * shared getters.
     */
    private void showRewardAdAndSubmit(final String reason) {
        AdManager2 adManager = AdManager2.getInstance();
        Activity activity = activityRef.get();
        int adType = getAdType();
        String rewardSlotId = StringDecoder.decode(new byte[]{}, new byte[]{});
        String videoSlotId = StringDecoder.decode(new byte[]{}, new byte[]{});
        String rewardUserId = getRewardUserId();
        adManager.showRewardAd(activity, adType, rewardSlotId,
                videoSlotId, rewardUserId,
                () -> submitAfterAd(reason),
                new AdListener2.RewardVideoListener() {
                    @Override
                    public void onResponse(boolean success, String s) {
                        // A successful response asks for the reward. A failed one shows a toast
                        // and leaves the page.
                        if (success) {
                            retryRewardRequest(CheckinDialog.this, reason);
                        } else {
                            ToastHelper.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            showFailureDialogOnTimeout(CheckinDialog.this);
                        }
                    }

                    @Override
                    public void onVideoShow(String s) {
                        AdManager2.getInstance().showAd((Activity) getActivityRefForAd(CheckinDialog.this).get());
                    }
                },
                success -> onRewardCallback(reason, success));
    }

    private void submitAfterAd(String reason) {
        AdManager2.getInstance().showAd(activityRef.get());
        requestSignReward(reason);
    }

    private void requestSignReward(final String reason) {
        // Sends a GET to the configured base URL and path, with `reason` as a query parameter.
        RequestBuilder request = RequestBuilder.createGetWithPath(
                HttpConfig.getInstance().getBaseUrl(),
                StringDecoder.decode(new byte[]{}, new byte[]{}))
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), reason);
        HttpCallback.JsonCallback<JSONObject> callback = new HttpCallback.JsonCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject json) {
                int amount = 0;
                // A null body leaves the amount at 0, which takes the toast-and-exit branch.
                if (json != null) {
                    amount = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (amount > 0) {
                    String rewardText;
                    String amountStr;
                    // Amounts above 10000 are shown scaled down by 10000 as a float, so 25000
                    // becomes 2.5 with its own unit text. Exactly 10000 or less is formatted as a
                    // whole number, so 800 stays 800.
                    if (amount > 10000) {
                        amountStr = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), amount / 10000f);
                        rewardText = StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else {
                        amountStr = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), amount);
                        rewardText = StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                    Activity activity = (Activity) getActivityRefForReward(CheckinDialog.this).get();
                    RewardDialogInfo info = new RewardDialogInfo()
                            .setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .setRewardCountText(amountStr)
                            .setRewardUnit(rewardText)
                            .setAdCode(getChannelKeyOf(CheckinDialog.this))
                            .setText1(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .setText2(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Closing the reward dialog leaves the page, whatever it returns.
                    CheckinResultDialog.startForResult(activity, info.setTime(1).setNoCache(true), CheckinDialog.this.getClassName(), errorMsg -> showFailureDialogOnError(CheckinDialog.this));
                } else {
                    ToastHelper.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    showFailureDialog(CheckinDialog.this);
                }
            }

            @Override
            public void onFailure(int i, String s, JSONObject jsonObject) {
                // The toast shows the message string from the failure callback before the page
                // closes.
                ToastHelper.showShort(s);
                showFailureDialogOnReset(CheckinDialog.this);
            }
        };
        request.send(callback);
    }

    private void onRewardResult(String reason, boolean success) {
        if (success) {
            requestSignReward(reason);
        } else {
            ToastHelper.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
            exitPage();
        }
    }

    public void onRewardCallback(String reason, boolean success) {
        onRewardResult(reason, success);
    }

    private void onExchangeResult(String reason, int reward, String action) {
        // Calling `equals` on the decoded constant means a null `action` simply compares unequal
        // and leaves the page. Only the matching action plays the ad and reports the reward
        // amount.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action)) {
            showRewardAdAndSubmit(reason);
            reportStatistics(reward, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            exitPage();
        }
    }

    private void onRedPacketClicked() {
        // When the state says an ad must be loaded, it shows an ad and requests sign-in directly.
        // Otherwise it preloads the reward ad, loads it 2 s later, and meanwhile opens
        // `RewardVideoActivity`.
        if (signInInfo.needsAdLoad()) {
            AdManager2.getInstance().showAd(activityRef.get());
            requestSignIn(false, false, null);
        } else {
            AdManager2 adManager = AdManager2.getInstance();
            Activity activity = activityRef.get();
            int adType = getAdType();
            String rewardSlotId = getRewardSlotId();
            String videoSlotId = getVideoSlotId();
            String rewardUserId = getRewardUserId();
            adManager.preloadRewardAd(activity, adType,
                    rewardSlotId, videoSlotId, rewardUserId);
            handler.postDelayed(() -> loadRewardVideo(), 2000);

            String rewardText;
            // Days 4 and 7 use fixed texts. Other days read `dayRewards` at `currentDay-1`, so day
            // 2 uses index 1, and a reward of 0 or less falls back to a fixed text.
            switch (signInInfo.currentDay) {
                case 4:
                    rewardText = StringDecoder.decode(new byte[]{}, new byte[]{});
                    break;
                case 7:
                    rewardText = StringDecoder.decode(new byte[]{}, new byte[]{});
                    break;
                default:
                    int dayReward = signInInfo.dayRewards.get(signInInfo.currentDay - 1);
                    rewardText = dayReward > 0
                            ? String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), dayReward)
                            : StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            Intent intent = new Intent(activityRef.get(), RewardVideoActivity.class);
            // 65536 is `Intent.FLAG_ACTIVITY_NO_ANIMATION`, so the activity opens without a
            // transition.
            intent.addFlags(65536);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), rewardText);
            startActivity(intent);
        }
    }

    /**
     * The static forwarders below let the anonymous callbacks reach private members through an
     * explicit dialog instance. Several of them only call `exitPage`.
     */
    public static void retryRewardRequest(CheckinDialog dialog, String reason) {
        dialog.requestSignReward(reason);
    }

    public static void showFailureDialog(CheckinDialog dialog) {
        dialog.exitPage();
    }

    public static void showFailureDialogOnError(CheckinDialog dialog) {
        dialog.exitPage();
    }

    public static void showFailureDialogOnReset(CheckinDialog dialog) {
        dialog.exitPage();
    }

    public static void showFailureDialogOnTimeout(CheckinDialog dialog) {
        dialog.exitPage();
    }

    /**
     * Called from the countdown timer's `onFinish` to rebuild both buttons.
     */
    public static void refreshAllViewsStatic(CheckinDialog dialog) {
        dialog.refreshViews();
    }

    public static CheckInState getSignInInfo(CheckinDialog dialog) {
        return dialog.signInInfo;
    }

    /**
     * These accessors return the raw weak reference, and callers cast its `get()` result to
     * `Activity`.
     */
    public static WeakReference getActivityRefForAd(CheckinDialog dialog) {
        return dialog.activityRef;
    }

    public static WeakReference getActivityRefForVideo(CheckinDialog dialog) {
        return dialog.activityRef;
    }

    public static WeakReference getActivityRefForReward(CheckinDialog dialog) {
        return dialog.activityRef;
    }

    public static String getChannelKeyOf(CheckinDialog dialog) {
        return dialog.getChannelKey();
    }

    /**
     * Routes the reward-ad response from `loadRewardVideo` into `handleAdResult`.
     */
    public static void handleAdResultStatic(CheckinDialog dialog, boolean success, String reason) {
        dialog.handleAdResult(success, reason);
    }
}
