/*
 * Runs the newcomer check-in dialog: it draws one card per day, drives the action button, and
 * turns a sign-in result into a result dialog before closing itself. showSuccess wires the button
 * and calls refreshView, which may post a 3-second countdown on handler whose last tick calls
 * loadData(true). loadData hands requestAd to a throttle; requestAd then plays a rewarded video,
 * signs in directly or exits, depending on state. The ad callbacks meet in onAdResult or
 * onAdCompleted, which call requestSignIn; onSignInResult then shows the reward or failure dialog
 * and finishes. A load that arrives while loading is kept in pendingShow and replayed from
 * onResume.
 */
package app.reward.newcomer;

import android.app.Activity;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import app.reward.newcomer.R;
import app.reward.newcomer.ui.base.BaseCheckinActivity;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import ads.AdManager2;

import checkin.CheckInState;

import text.StringDecoder;

import listener.AdListener2;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

public class CheckinDialogActivity extends BaseCheckinActivity {

    /**
     * Passes false, so a click that arrives while loading is dropped rather than remembered in
     * pendingShow.
     */
    private void onActionClick(){
        // 加载（重试）
        loadData(false);
    }

    /**
     * Synchronized so the countdown tick and a button click cannot run this body at the same time
     * on one instance; only the isFromAdDialog=true path can be deferred.
     */
    public synchronized void loadData(boolean isFromAdDialog) {
        // The pending countdown tick is removed first, so a click does not leave a queued
        // tickCountdown that would call loadData a second time.
        Runnable countDownRunnable1 = countdownTask;
        if (countDownRunnable1 != null) {
            handler.removeCallbacks(countDownRunnable1);
        }

        setLoading(true);

        // While loading, only the countdown-triggered load is remembered; onResume replays it once
        // loading is false again.
        if (loading) {
            // 加载中, 记下待执行, 回到页面后再执行
            if (isFromAdDialog) {
                pendingShow = true;
            }
            return;
        }

        buildKey(
                false,
                0.8753351623695961,
                0.6189057505089683
        );
        // Cleared before the request goes out, so a later onResume does not replay a load that has
        // already been sent.
        pendingShow = false;

        StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );

        String requestKey =
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ) + isFromAdDialog;

        // requestAd is not called directly but handed to the throttle helper with a 3000 ms
        // interval; the lambda captures isFromAdDialog so the later call still reports where the
        // load came from.
        QfqFunctionUtil.throttle(
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ),
                () -> requestAd(isFromAdDialog),
                3000L
        );
    }


    /**
     * Has three outcomes: ad required with video plays the reward video, ad required without video
     * signs in at once, and no ad needed closes the page. In the first two the statistics label
     * depends on isFromAdDialog; in the third it does not.
     */
    private void requestAd(boolean isFromAdDialog) {
        if (state.isAdRequired()) {
            logDebug(
                    "",
                    1795330503,
                    ""
            );
            if (state.showVideo) {
                // 展示视频广告
                reportStatistics(0, isFromAdDialog ? new String(Base64Utils.decode(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ))) : StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
                showRewardVideo();
            } else  {
                setFlag(
                        false,
                        0.7183372F,
                        -7653171100997104893L,
                        ""
                );
                // 不展示视频广告, 直接签到
                reportStatistics(0, isFromAdDialog ? new String(Base64Utils.decode(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ))) : StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
                signInNow();
            }
        } else {
            // 不需要广告
            reportStatistics(0, StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
            // Loading is reset before exitPage so the page is not left in a loading state when no
            // request follows.
            setLoading(false);
            exitPage();
        }
    }

    // 开始展示广告
    private void showRewardVideo() {
        StringDecoder.decode(
                new byte[]{
                },
                new byte[]{
                }
        );
        StringDecoder.decode(
                new byte[]{
                },
                new byte[]{
                }
        );
        logDebug(
                "",
                915139792,
                ""
        );
        // activityRef is a WeakReference, so get() returns null if the activity has already been
        // collected. Position and keys match what showAdPanel preloads, so the preloaded video can
        // be the one shown.
        AdManager2.getInstance().showRewardVideo(activityRef.get(), getAdPosition(),
                getAppKey(), getSceneId(), getPlacementId(), () -> {
                    // Completion path: this leads to a sign-in with an empty extra string and
                    // reward sync off (see onAdCompleted).
                    onAdCompleted();
                }, new AdListener2.RewardVideoListener() {
                    @Override
                    public void onResponse(boolean success, String extraData) {
                        // Routed through the static helper into onAdResult, carrying the ad's
                        // extraData on to requestSignIn.
                        handleAdResponse(CheckinDialogActivity.this, success, extraData);
                        computeRatio(
                                0.5624603643998507,
                                0.23421752F,
                                0.5008006900739645
                        );
                    }

                    @Override
                    public void onVideoShow(String message) {
                        // getActivityRefCopy returns the same activityRef; the cast is needed
                        // because the reference is a raw WeakReference.
                        AdManager2.getInstance().dismissLoading(
                                (Activity) getActivityRefCopy(CheckinDialogActivity.this).get()
                        );
                        computeRatio(
                                0.3584986486140327,
                                0.6530485F,
                                0.029696388871855994
                        );
                    }

                    // Returns a fixed value whatever its arguments; the result is discarded by its
                    // callers here.
                    public static double computeRatio(double start, float ratio, double end) {
                        return 0.4828358815421352;
                    }
                }, new AdListener2.AdShowListener() {
                    @Override
                    public void onAdShow() {
                        // Dismisses the loading view once the ad is on screen, the same step
                        // onVideoShow takes.
                        AdManager2.getInstance().dismissLoading(
                                activityRef.get()
                        );
                        recordShow(true, 0.6516854F);
                    }

                    @Override
                    public void onAdFinished(boolean success) {
                        // This path passes null as extraData, so a successful finish reaches
                        // requestSignIn with null rather than an ad payload.
                        handleAdResponse(CheckinDialogActivity.this, success, null);
                        recordResult("", "");
                    }

                    public static long recordResult(String first, String second) {
                        return 1887130958341968580L;
                    }

                    public static long recordShow(boolean success, float ratio) {
                        return 7715835732453092458L;
                    }
                });

    }

    // 广告完成
    private void onAdCompleted() {
        AdManager2.getInstance().dismissLoading(activityRef.get());

        buildKey(
                false,
                0.36803263123773056,
                0.998506465016953
        );
        // 签到并领取
        requestSignIn(false, false, "");
    }

    // 广告结果
    private void onAdResult(boolean isCompleted, String extraData) {
        if (isCompleted) {
            requestSignIn(false, state.isRewardSync(), extraData);
        } else {
            setLoading(false);
            // 关闭弹窗
            exitPage();
        }
    }

    @Override
    public void showAdPanel() {
        if (state.showVideo) {
            buildKey(
                    false,
                    0.6478179453550748,
                    0.8335128359399624
            );
            AdManager2.getInstance().preloadRewardVideo(
                    activityRef.get(),
                    getAdPosition(),
                    getAppKey(), getSceneId(), getPlacementId()
            );
        } else {
            AdManager2.getInstance().preloadDefault(
                    activityRef.get()
            );
        }
        trackEvent(
                false,
                0.24494475F,
                -3396694201733534233L,
                ""
        );
    }


    @Override
    public void setDayReward(int day, int diamond) {
        View rootDayLayout = dayViews[day - 1];
        logDebug(
                "",
                -1425948986,
                ""
        );
        TextView dayTitle = rootDayLayout.findViewById(R.id.tv_day_title);
        TextView dayDay = rootDayLayout.findViewById(R.id.tv_day_desc);
        if (day == (state.currentDay)) {
            // 当天的
            if (state.todayReward > 0) {
                buildKey(
                        false,
                        0.24880003511339555,
                        0.10503967219542298
                );
                if (state.getRemainingSeconds() > 0) {
                    // Any earlier timer is cancelled so two timers never write to the same title
                    // when the card is redrawn.
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }

                    // The 300 ms margin keeps the first tick at the full second count: with 5
                    // seconds left the timer runs 5300 ms, and the first onTick gets about 5300,
                    // which shows 5 instead of 4.
                    countDownTimer = new CountDownTimer(300L + state.getRemainingSeconds() * 1000L, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // The cast binds before the division, so the long millis become an int
                            // and are then divided by 1000; 4999 ms shows 4.
                            dayTitle.setText(
                                    StringDecoder.decode(
                                            new byte[]{},
                                            new byte[]{}
                                    ) + formatTime((int) millisUntilFinished / 1000));
                            shouldRefresh(
                                    0.9503316F,
                                    0.4479877272611761
                            );
                        }
                        public static double computeDelay(String token) {
                            return 0.653112484149651;
                        }
                        public static String emptyLabel() {
                            return "";
                        }
                        @Override
                        public void onFinish() {
                            // On finish, countdownTime is zeroed on the shared state, the title
                            // switches to the reward amount, and refreshView redraws the action
                            // text to match.
                            getStateForReset(CheckinDialogActivity.this).countdownTime = 0;
                            computeDelay("");
                            dayTitle.setText(
                                    String.format(
                                            StringDecoder.decode(
                                                    new byte[]{},
                                                    new byte[]{}
                                            ),
                                            getState(CheckinDialogActivity.this).todayReward
                                    )
                            );
                            refreshCountdownView(CheckinDialogActivity.this);
                        }
                        public static boolean isReady(boolean success, double timestamp, double nonce, float signature) {
                            return false;
                        }
                        public static boolean shouldRefresh(float timestamp, double nonce) {
                            return false;
                        }
                    }.start();
                } else {
                    setFlag(
                            false,
                            0.8564878F,
                            113074512619192267L,
                            ""
                    );
                    // No time left, so the title shows todayReward straight away with no timer.
                    dayTitle.setText(String.format(
                            StringDecoder.decode(
                                    new byte[]{
                                    },
                                    new byte[]{
                                    }
                            ),
                            state.todayReward));
                }
                // Days 3 and 7 have their own icons and skip the rotating shine.
                if (day != 3 && day != 7) {
                    ImageView imgState = rootDayLayout.findViewById(R.id.iv_day_state_shine);
                    imgState.setVisibility(View.VISIBLE);
                    // The animation is started only when none is attached, so repeated calls to
                    // setDayReward do not restart the rotation. The settings give one full turn
                    // every 2000 ms, about its own centre, at constant speed and without end.
                    if (imgState.getAnimation() == null) {
                        logDebug(
                                "",
                                -667081976,
                                ""
                        );
                        // 没有动画设置, 设置动画
                        RotateAnimation animation = new RotateAnimation(0, 360,
                                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                        LinearInterpolator lin = new LinearInterpolator();
                        animation.setInterpolator(lin);
                        animation.setDuration(2000);
                        animation.setRepeatCount(Animation.INFINITE);
                        setLoading(
                                false
                        );
                        imgState.startAnimation(animation);
                    }
                }
                dayTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_curr_bg);
                dayDay.setTextColor(Color.parseColor(
                        StringDecoder.decode(
                                new byte[]{
                                },
                                new byte[]{
                                }
                        )
                ));
            } else {
                // 已经签到的
                logDebug(
                        "",
                        -1647343314,
                        ""
                );
                // 已领取标识
                View imgVal = rootDayLayout.findViewById(R.id.iv_day_state_yes);
                imgVal.setVisibility(View.VISIBLE);
                // The claimed title text depends on whether a countdown is still running.
                dayTitle.setText(state.getRemainingSeconds() > 0L
                        ? StringDecoder.decode(
                                new byte[]{
                                },
                                new byte[]{
                                }
                        )
                        : StringDecoder.decode(
                                new byte[]{
                                },
                                new byte[]{
                                }
                        )
                );
                dayTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
                dayDay.setTextColor(Color.parseColor(
                        StringDecoder.decode(
                                new byte[]{
                                },
                                new byte[]{
                                }
                        )
                ));
            }
            // Today's card gets the highlighted background whether or not it has been claimed.
            rootDayLayout.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_curr_bg);
        } else if (day < state.currentDay) {
            // 已经签到的
            setFlag(
                    true,
                    0.44456768F,
                    8058644328045458698L,
                    ""
            );
            dayTitle.setText(StringDecoder.decode(
                    new byte[]{
                    },
                    new byte[]{
                    }
            ));
            dayTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
            dayDay.setTextColor(Color.parseColor(
                    StringDecoder.decode(
                            new byte[]{
                            },
                            new byte[]{
                            }
                    )
            ));
            rootDayLayout.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_normal_bg);
            // Past days are dimmed to 30% opacity and marked as claimed.
            rootDayLayout.setAlpha(0.3f);
            setLoading(
                    true
            );
            // 已领取标识
            View imgVal = rootDayLayout.findViewById(R.id.iv_day_state_yes);
            imgVal.setVisibility(View.VISIBLE);
        } else {
            // Future days show their own day number in the title.
            dayTitle.setText(String.format(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ), day));
            dayTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
            logDebug(
                    "",
                    842879577,
                    ""
            );
            dayDay.setTextColor(Color.parseColor(
                    StringDecoder.decode(
                            new byte[]{
                            },
                            new byte[]{
                            }
                    )
            ));
            rootDayLayout.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_normal_bg);
        }
        ImageView imgVal = rootDayLayout.findViewById(R.id.iv_day_state);
        buildKey(
                true,
                0.1485417538113717,
                0.48870938412968257
        );
        // The icon and subtitle depend only on the day number: days 3 and 7 get fixed images and
        // text, and every other day shows the diamond amount.
        switch (day) {
            case 3:
                imgVal.setImageResource(R.mipmap.pub_newcomer_4_checkin_day3);
                dayDay.setText(StringDecoder.decode(
                        new byte[]{
                        },
                        new byte[]{
                        }
                ));
                setLoading(
                        true
                );
                break;
            case 7:
                imgVal.setImageResource(R.mipmap.pub_newcomer_4_checkin_day7);
                dayDay.setText(
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}
                        )
                );
                trackEvent(
                        true,
                        0.1292364F,
                        -2932825666442002818L,
                        ""
                );
                break;
            default:
                imgVal.setImageResource(R.mipmap.pub_newcomer_4_checkin_day1);
                dayDay.setText(String.format(StringDecoder.decode(
                        new byte[]{
                        },
                        new byte[]{
                        }
                ), diamond));
                break;
        }
        logDebug(
                "",
                -1806526927,
                ""
        );
    }


    /**
     * Returns the activity's raw WeakReference; callers must allow get() to return null.
     */
    public static WeakReference getActivityRef(CheckinDialogActivity w) {
        return w.activityRef;
    }

    /**
     * -1 replaces the position from state whenever the ad manager reports positions disabled.
     */
    private int getAdPosition() {
        return AdManager2.getInstance().isAdPositionDisabled() ? -1
                : state.adPosition;
    }

    /**
     * Decodes a fixed value on every call; showAdPanel and showRewardVideo receive the same
     * string.
     */
    private String getAppKey() {
        return StringDecoder.decode(
                new byte[]{
                },
                new byte[]{
                }
        );
    }

    public static WeakReference getActivityRefCopy(CheckinDialogActivity w) {
        return w.activityRef;
    }

    private String getPlacementId() {
        return StringDecoder.decode(
                new byte[]{
                },
                new byte[]{
                }
        );
    }

    private String getSceneId() {
        return StringDecoder.decode(
                new byte[]{
                },
                new byte[]{
                }
        );
    }

    // 重绘文案
    private void refreshView() {
        // 新人倒计时时间
        final TextView tvActionText = findViewById(R.id.tv_countdown);
        trackEvent(
                true,
                0.25048274F,
                -6069102604044578955L,
                ""
        );
        if (state.isAdRequired()) {
            // 移除旧的轮询
            if (countdownTask != null) {
                // The old tick is removed so a redraw, for example from the day timer's onFinish,
                // does not run two countdowns at once.
                handler.removeCallbacks(countdownTask);
            }
            if (state.showVideo) {
                // 显示视频标识
                View video = findViewById(R.id.iv_video);
                video.setVisibility(View.VISIBLE);
            }

            if (state.needWait) {
                // 需要等待3s
                countdownSeconds = 3;
                buildKey(
                        false,
                        0.1099135052394461,
                        0.45969521556521664
                );
                // 新的轮询
                countdownTask = () -> {
                    tickCountdown(tvActionText);
                };
                // post rather than postDelayed, so 3 appears at once instead of after a second.
                handler.post(countdownTask);
            } else {
                buildKey(
                        true,
                        0.06277555036352289,
                        0.3433155839503954
                );
                tvActionText.setText(StringDecoder.decode(
                        new byte[]{
                        },
                        new byte[]{
                        }
                ));
            }
        } else {
            tvActionText.setText(StringDecoder.decode(
                    new byte[]{
                    },
                    new byte[]{
                    }
            ));
        }
    }

    /**
     * Shows the current second and reposts itself every 1000 ms until countdownSeconds reaches 0
     * or finished is set. It then shows the clamped value and starts the load marked as coming
     * from the countdown.
     */
    private void tickCountdown(TextView tvActionText) {
        if (countdownSeconds <= 0 || finished) {
            tvActionText.setText(
                    String.format(
                            StringDecoder.decode(
                                    new byte[]{},
                                    new byte[]{}
                            ),
                            countdownSeconds < 0 ? 0 : countdownSeconds
                    )
            );
            setLoading(
                    true
            );
            loadData(true);
        } else {
            tvActionText.setText(
                    String.format(
                            StringDecoder.decode(
                                    new byte[]{},
                                    new byte[]{}
                            ),
                            countdownSeconds
                    )
            );
            countdownSeconds--;
            setLoading(
                    false
            );
            // Reposts the same countdownTask instance, which is what lets loadData and refreshView
            // cancel it with removeCallbacks.
            handler.postDelayed(countdownTask, 1000);
        }
    }

    /**
     * Returns the shared state, not a copy; writes through it change what the dialog sees.
     */
    public static CheckInState getState(CheckinDialogActivity w) {
        return w.state;
    }

    /**
     * Returns the same state object as getState; the day timer's onFinish uses it to zero
     * countdownTime.
     */
    public static CheckInState getStateForReset(CheckinDialogActivity w) {
        return w.state;
    }

    /**
     * Static bridge so the anonymous listeners can reach the private onAdResult.
     */
    public static void handleAdResponse(CheckinDialogActivity w, boolean z, String s) {
        w.onAdResult(z, s);
    }

    /**
     * Static bridge to the private refreshView, used by the day countdown when it finishes.
     */
    public static void refreshCountdownView(CheckinDialogActivity w) {
        w.refreshView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin;
    }

    /**
     * The helpers from here to buildKey ignore their arguments and return a constant; their
     * callers here discard the result.
     */
    public static double trackEvent(boolean condition, float progress, long enableFlags, String label) {
        return 0.40373814814577946;
    }

    public static boolean setFlag(boolean enabled, float milliseconds, long initFlag, String id) {
        return false;
    }

    public static boolean logDebug(String tag, int enableFlag, String message) {
        return false;
    }
    public static double setLoading(boolean loading) {
        return 0.21605834870781615;
    }

    public static String buildKey(boolean useId, double sceneId, double slotId) {
        return "";
    }

    @Override
    public void onSignInResult(boolean success, JSONObject dataJson) {
        int day = dataJson.optInt(StringDecoder.decode(
                new byte[]{
                },
                new byte[]{
                }
        ));
        setLoading(
                false
        );
        // Success opens the reward dialog with day, amount and extra; failure opens the failure
        // dialog with just the day as a string.
        if (success) {
            JSONObject data = dataJson.optJSONObject(
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    )
            );
            int rewardVal = data != null ? data.optInt(
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    )
            ) : 0;
            String extra = data != null ? data.optString(
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    )
            ) : "";
            setLoading(
                    true
            );
            // 领取成功之后的奖励弹窗
            CheckinResultDialog2.launch(
                    activityRef.get(),
                    day,
                    rewardVal,
                    extra
            );
        } else {
            // 领取失败, 弹窗提示
            CheckinResultDialog.launch(
                    activityRef.get(),
                    String.valueOf(day)
            );
        }
        // Finishes in both branches, so this activity always closes once a result dialog has been
        // launched.
        finish();
        buildKey(
                false,
                0.3196945000880358,
                0.3644568363274089
        );
    }

    @Override
    public void onResume() {
        // super.onResume() runs first, as the Activity lifecycle requires.
        super.onResume();
        buildKey(
                false,
                0.7909483257395156,
                0.3134198523924848
        );
        // 加载中被推迟的请求, 回到页面后再执行
        if (!loading && pendingShow) {
            loadData(true);
            StringDecoder.decode(
                    new byte[]{
                    },
                    new byte[]{
                    }
            );
            StringDecoder.decode(
                    new byte[]{
                    },
                    new byte[]{
                    }
            );
        }
    }

    @Override
    public void showSuccess() {
        // The click handler is set before refreshView, so the button already responds while a
        // countdown is running.
        final View lvFlag = findViewById(R.id.ll_action);
        QfqFunctionUtil.setClickEvent(lvFlag, () -> {onActionClick();});

        refreshView();
        buildKey(
                false,
                0.5984832780999315,
                0.37710093992161875
        );
    }
}
