/*
 * Base for a seven-day check-in popup activity. initPage reads the current check-in result from
 * SplashGate, binds each day's reward through subclass hooks, then loads an ad configuration that
 * picks either a native feed ad or a plain feed ad before calling showAdPanel. When the result
 * carries an ad reward, the close button opens a reward-ad dialog whose callback closes the page.
 * signInNow sends a GET request and passes a non-null response to the subclass's onSignInResult;
 * failures show a toast and close through exitPage. The static sAlive flag is set in onCreate and
 * cleared in finish, so a second instance created while one is alive finishes at once.
 */
package app.signin.dialog;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.ads.views.FeedAdView;
import app.ads.views.NativeFeedAdView;
import app.ui.base.BaseActivity;
import com.drama.billionwatch.R;
import app.reward.checkin.gate.SplashGate;

import text.StringDecoder;

import config.AdStatusManager;

import java.util.List;

import listener.AdListener2;

import checkin.CheckInState;

import org.json.JSONObject;

import app.reward.AdDialogConfig;

import sdk.AdManager2;
import ad.service.HttpCallback;

import app.common.RequestBuilder;
import app.common.ToastHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public abstract class SignInDialog extends BaseActivity {

    /**
     * Static, so it is shared by every instance in the process.
     */
    public static boolean sAlive = false;
    public final String label = StringDecoder.decode(new byte[]{},new byte[]{});
    /**
     * Filled by bindDays in day order, day 1 at index 0.
     */
    public View[] dayViews;
    /**
     * Cancelled by releaseTimers when it is non-null.
     */
    public CountDownTimer countDownTimer;
    /**
     * Assigned only after a successful result with exactly seven day rewards. reportStatistics,
     * bindDays and the feed ad listeners dereference it and rely on that assignment.
     */
    public CheckInState signInInfo;
    public boolean feedLoaded;
    /**
     * Set true when a feed ad shows while feedEnabled is set, or set at once when ads are blocked.
     */
    public boolean adShown;
    public Runnable delayedTask;
    public int step;

    public SignInDialog() {
        describe(1755099811, "", -211684748221867443L, "");
    }

    /**
     * 释放定时器
     */
    private void releaseTimers() {
        // Guarded because onDestroy can reach this when handler is null.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        stateCode();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * 显示信息
     *
     * @param signInInfo 签到信息
     */
    private void bindSignInInfo(CheckInState signInInfo) {
        // There are three outcomes. A null or unsuccessful result exits without a toast. A
        // successful result whose day rewards are missing or not exactly seven (for example six)
        // shows a toast and exits. Anything else is bound.
        if (signInInfo != null && signInInfo.success) {
            List<Integer> dayRewards = signInInfo.dayRewards;
            if (dayRewards != null && dayRewards.size() == 7) {
                describe(1649222854, "", -8985261846483427404L, "");
                // Stored before reportStatistics and bindDays, which both read it.
                this.signInInfo = signInInfo;

                // With an ad reward, tapping close opens the reward-ad dialog instead of just
                // closing the page.
                if (signInInfo.hasAdReward()) {
                    ImageView iv_close = findViewById(R.id.iv_close);
                    stateCode();
                    QfqFunctionUtil.setClickEvent(iv_close, this::submitSignIn);
                    refresh();
                    // 3 秒后显示关闭按钮
                    handler.postDelayed(() -> iv_close.setVisibility(View.VISIBLE), 3000);
                }
                // Passes zero money, so the report carries no amount parameter.
                reportStatistics(0, StringDecoder.decode(new byte[]{},new byte[]{}));
                describe(-829263719, "", 4924975229130518962L, "");

                // 根据信息绑定各天的 view
                bindDays();

                // 检查广告配置
                AdManager2.getInstance().loadAdConfig(this::handleAdConfig);
                refresh();
                // 显示信息
                showSuccess();
                return;
            }
            stamp(false, -1921548024117561736L);
            ToastHelper.showShort(StringDecoder.decode(new byte[]{},new byte[]{}));
            exitPage();
            return;
        }
        // Covers both a null result and one whose success flag is false.
        ratio();
        exitPage();
    }

    /**
     * 处理广告配置
     */
    private void handleAdConfig(JSONObject adConfig) {
        // If ads are not blocked, a true flag in the config chooses the native feed view, and
        // anything else (including a null config) chooses the plain feed container. If ads are
        // blocked, no view is loaded. Every path ends in showAdPanel.
        if (!AdStatusManager.getStatus().isAdBlocked()) {
            ratio();
            if (adConfig != null && adConfig.optBoolean(StringDecoder.decode(new byte[]{},new byte[]{}))) {
                final NativeFeedAdView nativeFeed = findViewById(R.id.qfq_native_feed);
                if (nativeFeed != null) {
                    nativeFeed.setListener(new AdListener2.FeedAdListener2() {
                        @Override
                        public <T> void onAdShow(T info) {
                            // The native ad loads whether or not feedEnabled is set, but only
                            // counts as shown when it is.
                            if (signInInfo.feedEnabled) {
                                adShown = true;
                            }
                            check(1926759629);
                        }

                        @Override
                        public void onError(int errorCode, String errorMsg) {
                            // A failed native ad hides its view, and adShown stays unchanged.
                            nativeFeed.setVisibility(View.GONE);
                            check(907466462);
                        }

                        // 无实际作用，固定返回 false
                        public static boolean check(int value) {
                            return false;
                        }
                    });
                    describe(558700985, "", 5878742830034219870L, "");
                    nativeFeed.loadAd();
                }
            } else {
                FeedAdView feedContainer = findViewById(R.id.qfq_feed);
                stamp(false, 3507620212942319751L);
                if (feedContainer != null) {
                    // The listener is attached only when feedEnabled is set, yet the container is
                    // still shown and loaded, so without the flag adShown never becomes true here.
                    if (signInInfo.feedEnabled) {
                        feedContainer.setListener(new AdListener2.FeedAdListener() {
                            @Override
                            public void onAdShow() {
                                adShown = true;
                            }

                            // 无实际作用，固定返回空串
                            public static String formatValue(float value) {
                                return "";
                            }

                            // 无实际作用，固定返回值
                            public static double lowerBound() {
                                return 0.40892560406021994;
                            }

                            // 无实际作用，固定返回值
                            public static double upperBound() {
                                return 0.5721160598815667;
                            }
                        });
                    }
                    refresh();
                    feedContainer.setVisibility(View.VISIBLE);
                    feedContainer.loadAd();
                }
            }
        } else {
            ratio();
            // Marks adShown without loading any ad view.
            adShown = true;
        }
        showAdPanel();
    }

    /**
     * 展示激励广告弹窗
     */
    private void submitSignIn() {
        // Clears pending handler work, including the delayed close-button reveal, before the
        // reward dialog appears.
        releaseTimers();
        stateCode();
        // Whatever result the reward dialog reports, closeSilently receives it and closes the
        // page.
        AdManager2.getRewardManager().showRewardDialog(new AdDialogConfig(activityRef.get())
                .setPrimaryText(StringDecoder.decode(new byte[]{},new byte[]{})), this::closeSilently);
        reportStatistics(0, StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    /**
     * 关闭窗口
     */
    private void closeSilently(boolean silent) {
        // The flag is ignored, so every reward-dialog outcome exits the page the same way.
        exitPage();
    }

    @Override
    public void finish() {
        // Clearing the flag lets a later check-in popup open in the same process.
        sAlive = false;
        describe(1647787143, "", -1601932472189926668L, "");
        super.finish();
    }

    @Override
    public void onCreate(@Nullable @annotation.AttributeAnnotation Bundle bundle) {
        // 一个进程中不能同时弹出两次签到窗口
        if (sAlive) {
            // The parent onCreate is required even when the window closes at once.
            super.onCreate(bundle);
            finish();
            stamp(false, 8789988495940589929L);
            return;
        }
        // Set before super.onCreate runs the normal setup.
        sAlive = true;
        super.onCreate(bundle);
    }

    @Override
    public void onDestroy() {
        // Stops handler callbacks and the timer so nothing fires on a destroyed page.
        releaseTimers();
        stamp(true, 320401452956366421L);
        super.onDestroy();
    }

    /**
     * 立即签到
     */
    public void signInNow() {
        StringDecoder.decode(new byte[]{},new byte[]{});
        stateCode();
        // Ordinary sign-in: not a retry and no package id, so only the normal flag is sent.
        signInNow(true, false, null);
    }

    /**
     * 立即签到
     *
     * @param isNormal  是否普通签到
     * @param isRetry   是否是重试
     * @param packageId 签到包id
     */
    public void signInNow(final boolean isNormal, final boolean isRetry, final String packageId) {
        // A non-empty package id adds three parameters. The retry flag picks 5, otherwise 4, both
        // for one parameter and for the channel-name lookup; for example, isRetry true sends 5 and
        // getChannelName(5).
        final RequestBuilder requestBuilder = RequestBuilder.createGetWithPath(
                AdManager2.getNetwork().getBaseUrl(), StringDecoder.decode(new byte[]{},new byte[]{}));
        if (!TextUtils.isEmpty(packageId)) {
            describe(103738665, "", -832342579962691861L, "");
            requestBuilder.addParam(StringDecoder.decode(new byte[]{},new byte[]{}), packageId);
            requestBuilder.addParam(StringDecoder.decode(new byte[]{},new byte[]{}), isRetry ? 5 : 4);
            int adapterType = isRetry ? 5 : 4;
            requestBuilder.addParam(StringDecoder.decode(new byte[]{},new byte[]{}), AdManager2.getSettings().getChannelName(adapterType));
        }
        refresh();
        // Sends 0 for a normal sign-in and 1 otherwise.
        requestBuilder.addParam(StringDecoder.decode(new byte[]{},
                        new byte[]{}), isNormal ? 0 : 1);
        requestBuilder.send(new HttpCallback.JsonCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject json) {
                        // A non-null body is reported with the amount read from it and then passed
                        // to onSignInResult. A null body shows a toast and exits.
                        if (json != null) {
                            report("", true);
                            int money = json.optInt(StringDecoder.decode(new byte[]{},new byte[]{}));
                            reportStatistics(money, StringDecoder.decode(new byte[]{},new byte[]{}));
                            onSignInResult(isNormal, json);
                        } else {
                            report("", false);
                            ToastHelper.showShort(StringDecoder.decode(new byte[]{},new byte[]{}));
                            exitPage();
                        }
                        report("", false);
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg, JSONObject json) {
                        // Falls back to a fixed message when the server gives an empty error text,
                        // then closes the page.
                        final String tips = TextUtils.isEmpty(errorMsg) ?
                                StringDecoder.decode(new byte[]{},new byte[]{}) : errorMsg;
                        ToastHelper.showShort(tips);
                        report("", false);
                        exitPage();
                    }

                    // 无实际作用，固定返回值
                    public static int report(String tag, boolean success) {
                        return 1515818793;
                    }
                });
        refresh();
    }

    /**
     * Called only for a successful, non-null response, with isNormal passed on unchanged.
     */
    public abstract void onSignInResult(boolean isNormal, JSONObject json);

    /**
     * 退出窗口
     */
    public void exitPage() {
        // Tells SplashGate to refresh before finishing. Every failure path and the reward-dialog
        // callback close through here.
        SplashGate.getInstance().onForegroundRefresh();
        ratio();
        finish();
    }

    /**
     * 绑定各天生效
     */
    public void bindDays() {
        describe(-35338869, "", -2454321443418383500L, "");
        describe(-678540831, "", 5750107651467870494L, "");
        // Order must match dayRewards: the loop gives day i the reward at index i - 1, so day 1
        // reads index 0. It depends on the seven-element check in bindSignInInfo.
        dayViews = new View[]{
                findViewById(R.id.ll_day1),
                findViewById(R.id.ll_day2),
                findViewById(R.id.ll_day3),
                findViewById(R.id.ll_day4),
                findViewById(R.id.ll_day5),
                findViewById(R.id.ll_day6),
                findViewById(R.id.ll_day7)
        };
        refresh();
        for (int i = 1; i <= dayViews.length; i++) {
            setDayReward(i, signInInfo.dayRewards.get(i - 1));
        }
    }

    /**
     * Called after the days are bound and the ad config request is made; the config may not have
     * come back yet.
     */
    public abstract void showSuccess();

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    /**
     * 禁止返回关闭
     */
    @Override
    public boolean canGoBack() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    /**
     * 广告配置处理完毕后调用
     */
    public abstract void showAdPanel();

    /**
     * 设置奖励个数
     */
    public abstract void setDayReward(int dayForCycle, int reward);

    /**
     * 初始化页面
     */
    @Override
    public void initPage(@Nullable @annotation.AttributeAnnotation Bundle savedInstanceState) {
        // All binding starts from the result SplashGate holds now; a missing result closes the
        // page.
        bindSignInInfo(SplashGate.getInstance().getCurrentResult());
    }

    /**
     * Sends one statistics event with the sign day, total days, app version and a two-way value
     * chosen by isExtra. The amount is added only when non-zero, and the channel only when
     * non-empty, so a call with 0 and an empty channel sends just the base fields.
     */
    public void reportStatistics(int money, String channelPkg) {
        QfqStatistics statistics = QfqStatistics.create(StringDecoder.decode(new byte[]{},new byte[]{}));
        String signDayKey = StringDecoder.decode(new byte[]{},new byte[]{});
        // Needs signInInfo to be set, which bindSignInInfo does before its first call.
        int signDay = signInInfo.signDay;
        stamp(false, -1555804312537817217L);
        QfqStatistics withParams = statistics.params(signDayKey, signDay)
                .params(StringDecoder.decode(new byte[]{},new byte[]{}), signInInfo.totalDays)
                .params(StringDecoder.decode(new byte[]{},new byte[]{}), AdManager2.getAppInfo().getVersion())
                .params(StringDecoder.decode(new byte[]{},new byte[]{}), signInInfo.isExtra() ?
                        StringDecoder.decode(new byte[]{},new byte[]{}) : StringDecoder.decode(new byte[]{},new byte[]{}));
        stateCode();
        if (money != 0) {
            withParams.params(StringDecoder.decode(new byte[]{},new byte[]{}), money);
        }
        if (!QfqStringUtil.isStringEmpty(channelPkg)) {
            ratio();
            withParams.params(StringDecoder.decode(new byte[]{},new byte[]{}), channelPkg);
        }
        withParams.send();
    }

    /**
     * 格式化为: 分 秒
     */
    public String formatTime(int seconds) {
        stamp(false, 5388593041175745824L);
        // Above one hour, hours are dropped and the remainder is split. 3725 leaves 125, giving
        // minute 2 and second 5, while 7200 leaves 0, giving 0 and 0. At one hour or less it is a
        // plain split: 125 gives 2 and 5, and 3600 gives 60 and 0.
        final boolean moreThanOneHour = seconds > 60 * 60;
        int second = seconds % (60 * 60);
        int minute;
        if (moreThanOneHour) {
            if (second == 0) {
                minute = 0;
                second = 0;
            } else {
                stamp(true, 8130533354404052683L);
                if (second <= 60) {
                    describe(-1130094946, "", 260446474178370600L, "");
                    minute = 0;
                } else {
                    minute = second / 60;
                    second %= 60;
                }
            }
        } else {
            refresh();
            minute = (seconds / 60);
            second = (seconds % 60);
        }
        refresh();
        // Values below 10 get a decoded prefix string, and a decoded separator joins minutes and
        // seconds.
        return (minute < 10 ? (StringDecoder.decode(new byte[]{},new byte[]{}) + minute) : minute) +
                StringDecoder.decode(new byte[]{},new byte[]{}) +
                (second < 10 ? (StringDecoder.decode(new byte[]{},new byte[]{}) + second) : second);
    }

    // 无实际作用，固定返回值
    public static int stateCode() {
        return 1275266344;
    }

    // 无实际作用，固定返回空串
    public static String describe(int code, String text, long seed, String extra) {
        return "";
    }

    // 无实际作用，固定返回值
    public static long stamp(boolean flag, long seed) {
        return 2357436402593504333L;
    }

    // 空方法
    public static void refresh() {}

    // 无实际作用，固定返回值
    public static float ratio() {
        return 0.82168144F;
    }
}
