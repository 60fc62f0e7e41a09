/*
 * Shows a newcomer reward screen, backed by the check-in result from SplashGate, and turns it into
 * a claimed reward. initPage formats the amount, starts an optional per-second countdown and, once
 * the config listener fires, loads a feed ad. Each route to claiming goes through scheduleReward
 * and onCountdownClick: a countdown that runs out, a shown feed ad, or a tap. onCountdownClick
 * either plays a rewarded video behind a loading screen or goes straight to requestClaim.
 * requestClaim sends the claim request, opens the result dialog and finishes the activity through
 * SplashGate.
 */
package app.reward.newcomer;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import ads.AdManager2;
import app.ads.views.FeedAdView;
import app.ads.views.NativeFeedAdView;
import app.ui.base.BaseActivity;
import com.drama.billionwatch.R;
import app.reward.checkin.gate.SplashGate;
import ad.listener.ApiCallback;
import app.common.RequestBuilder;
import app.common.ToastHelper;
import app.reward.AdDialogConfig;
import listener.AdListener2;
import listener.FeedAdListenerAdapter;
import listener.NativeFeedAdListenerAdapter;
import listener.RewardAdListenerAdapter;
import listener.VideoAdListenerAdapter;
import checkin.CheckInState;
import ad.service.CallbackDefaults;
import ad.service.HttpCallback;
import network.ServiceRegistry;
import text.StringDecoder;

import com.tencent.mmkv.MMKV;

import java.util.Locale;

import org.json.JSONObject;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Fields are shared between initPage, the handler runnables and the ad callbacks. All of them run
 * on the activity's handler or listener threads and mutate this state without locking.
 */
public class NewcomerRewardActivity extends BaseActivity {
    /**
     * Set once in initPage. Every later method reads it without a null check, which relies on
     * initPage returning early when it is null.
     */
    private CheckInState checkInState;
    private ImageView closeImage;
    /**
     * True only on the first run: initPage reads the stored flag (default true) and then writes
     * false.
     */
    private boolean firstLaunch;
    private LinearLayout llCountdown;
    /**
     * Counts down from checkInState.getCountdownSeconds(). It can reach zero or stay positive if
     * the countdown is cut short.
     */
    private int remainingSeconds;
    /**
     * Set by a feed ad's show callback. The countdown tick treats it as "stop counting and go to
     * the reward now".
     */
    private boolean feedShown = false;

    /**
     * Returning false makes the base class refuse back navigation, so the user leaves only through
     * close or claim.
     */
    @Override
    public boolean canGoBack() {
        return false;
    }

    /**
     * The same SplashGate mode also picks which reward dialog requestClaim opens on success.
     */
    @Override
    public int getLayoutId() {
        return SplashGate.getInstance().isDefaultMode() ? R.layout.pub_newcomer_4_dialog_newcomer_reward_v1 : R.layout.pub_newcomer_4_dialog_newcomer_reward;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void initPage(@Nullable Bundle bundle) {
        this.checkInState = SplashGate.getInstance().getCurrentResult();
        setBusy(true);
        CheckInState checkInState = this.checkInState;
        // With no check-in result, the screen shows a short toast and exits, passing true to
        // SplashGate.onResumeWithDelay.
        if (checkInState == null) {
            ToastHelper.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
            finishWithResult(true);
            return;
        }
        // An invalid result exits the same way but without a toast.
        if (!checkInState.isValid()) {
            markStep(723547514, 0.81733626f, -687849597);
            finishWithResult(true);
            return;
        }
        final int i = this.checkInState.rewardAmount;
        traceStep(false, -520321048, -7341597929705855778L, -1955257760);
        // The default true makes a missing entry count as a first launch. Writing false right
        // after means later launches report false.
        boolean decodeBool = MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        this.firstLaunch = decodeBool;
        if (decodeBool) {
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        }
        sendStatistics(i, StringDecoder.decode(new byte[]{}, new byte[]{}));
        markStep(-125133277, 0.5641543f, -426877555);
        float f;
        String money;
        String str;
        // Amounts above 10000 are shown scaled and as a float, so 25000 becomes 2.5. Amounts up to
        // and including 10000 are shown as integers, so 10000 stays 10000. Here f is the value
        // that later goes into the loading screen and the claim dialog.
        if (i > 10000) {
            f = i / 10000.0f;
            money = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), Float.valueOf(f));
            str = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            markStep(1224332636, 0.28676778f, 1002218864);
            f = i;
            money = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(i));
            str = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        measureStep(2498417952538030018L, 8396742776921320653L);
        setTextById(R.id.tv_money, money);
        setTextById(R.id.tv_unit, str);
        this.llCountdown = (LinearLayout) findViewById(R.id.ll_countdown);
        setBusy(false);
        // Final copies are needed because the click and countdown runnables capture them.
        final float f2 = f;
        final String unit = str;
        QfqFunctionUtil.setClickEvent(this.llCountdown, new Runnable() {
            @Override
            public void run() {
                NewcomerRewardActivity.this.onRewardClicked(i, f2, unit);
            }
        });
        // 8 and 0 are View.GONE and View.VISIBLE: the video icon is hidden when video is locked.
        findViewById(R.id.iv_countdown_video).setVisibility(this.checkInState.isVideoLocked() ? 8 : 0);
        logStep(4535518655836770899L, "");
        // With a countdown of 3, the tick shows 3, 2, 1 at 0, 1 and 2 seconds, then shows 0 at 3
        // seconds and calls scheduleReward. A feed ad shown earlier sends the next tick straight
        // to the else branch.
        if (this.checkInState.countdownEnabled) {
            this.remainingSeconds = this.checkInState.getCountdownSeconds();
            // Ticks once per second until the time runs out or a feed ad has been shown
            this.handler.post(new Runnable() {
                @Override
                public void run() {
                    // Each tick re-posts itself after 1000 ms only in this branch. The else branch
                    // ends the chain by calling scheduleReward, which also clears the handler.
                    if (NewcomerRewardActivity.this.remainingSeconds > 0 && !NewcomerRewardActivity.this.feedShown) {
                        NewcomerRewardActivity.this.setTextById(R.id.tv_countdown, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(NewcomerRewardActivity.this.remainingSeconds)));
                        NewcomerRewardActivity.this.remainingSeconds--;
                        NewcomerRewardActivity.this.handler.postDelayed(this, 1000L);
                    } else {
                        // Negative values are clamped to 0 for display. When a feed ad ends the
                        // count early, this shows the seconds that were left.
                        NewcomerRewardActivity.this.setTextById(R.id.tv_countdown, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(NewcomerRewardActivity.this.remainingSeconds < 0 ? 0 : NewcomerRewardActivity.this.remainingSeconds)));
                        countdownFinishStep(2341657595790806782L, 0.030676151306731736);
                        NewcomerRewardActivity.this.scheduleReward(f2, unit);
                    }
                    countdownTickFlag("", 3570319689779018937L);
                }
            });
        } else {
            traceStep(true, 2029404298, 4849858550659245234L, 1679961781);
            setTextById(R.id.tv_countdown, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // closeImage is assigned only here, so it stays null when close is disabled.
        // onCountdownClick null-checks it for that reason.
        if (this.checkInState.closeEnabled) {
            ImageView imageView = (ImageView) findViewById(R.id.iv_close);
            this.closeImage = imageView;
            QfqFunctionUtil.setClickEvent(imageView, new Runnable() {
                @Override
                public void run() {
                    NewcomerRewardActivity.this.onCloseClicked();
                }
            });
            markStep(1092102356, 0.5624265f, -2000524156);
            // The close button is made visible 2 seconds later. onCloseClicked and scheduleReward
            // cancel this by clearing all handler callbacks.
            this.handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    NewcomerRewardActivity.this.showCloseImage();
                }
            }, 2000L);
        }
        // loadFeed runs each time the config listener reports. It also starts the video or
        // interstitial request at its end.
        ServiceRegistry.config().addConfigListener(object -> loadFeed(object));
    }

    public static float measureStep(long j, long j2) {
        return 0.17812532f;
    }

    public static void traceStep(boolean z, int i, long j, int i2) {
    }

    public static long markStep(int i, float f, int i2) {
        return 7996738708592373053L;
    }

    public static float logStep(long j, String str) {
        return 0.11835408f;
    }

    /**
     * The flag is ignored: onDialogClosed always finishes with false.
     */
    public void dismissWith(boolean z) {
        onDialogClosed(z);
    }

    public static long setBusy(boolean z) {
        return -1485706868478800423L;
    }

    /**
     * Tells SplashGate how the screen ended before finishing. True is passed only for a missing or
     * invalid check-in result in initPage.
     */
    private void finishWithResult(boolean z) {
        SplashGate.getInstance().onResumeWithDelay(z);
        setBusy(true);
        finish();
    }

    private void onDialogClosed(boolean z) {
        finishWithResult(false);
    }

    private void showCloseImage() {
        this.closeImage.setVisibility(0);
    }

    /**
     * Clearing every handler callback stops the countdown and any pending close-button reveal
     * before the confirmation dialog appears.
     */
    private void onCloseClicked() {
        this.handler.removeCallbacksAndMessages(null);
        logStep(6216073793604575782L, "");
        ServiceRegistry.dialogs().showDialog(new AdDialogConfig(this.activityRef.get()).setPrimaryText(StringDecoder.decode(new byte[]{}, new byte[]{})), new ApiCallback(this));
    }

    private void onRewardClicked(int i, float f, String str) {
        // The statistics label depends on how the tap happened. One value is used when a countdown
        // was enabled and had already reached zero or below, the other in every other case.
        sendStatistics(i, this.checkInState.countdownEnabled && this.remainingSeconds <= 0 ? new String(Base64Utils.decode(StringDecoder.decode(new byte[]{}, new byte[]{}))) : StringDecoder.decode(new byte[]{}, new byte[]{}));
        markStep(1752021479, 0.60774624f, -274237580);
        scheduleReward(f, str);
    }

    /**
     * This is the single entry to the claim flow for the countdown end, a shown feed ad and a tap.
     */
    private void scheduleReward(final float f, final String str) {
        // Removing callbacks stops further countdown ticks, so the countdown cannot call this
        // again after a tap.
        this.handler.removeCallbacksAndMessages(null);
        setBusy(false);
        // The claim step runs through QfqFunctionUtil.throttle with a fixed key and 800 ms, not
        // directly.
        QfqFunctionUtil.throttle(StringDecoder.decode(new byte[]{}, new byte[]{}), new Runnable() {
            @Override
            public void run() {
                NewcomerRewardActivity.this.onCountdownClick(f, str);
            }
        }, 800L);
        markStep(1350475739, 0.98606044f, -459656153);
    }

    private void onCountdownClick(final float f, final String str) {
        // The countdown view is made unclickable, and the close button is hidden (4 is
        // View.INVISIBLE), so neither can start a second claim or a close.
        this.llCountdown.setClickable(false);
        ImageView view = this.closeImage;
        if (view != null) {
            view.setVisibility(4);
        }
        // The rewarded-video route runs only when video is unlocked and ads are enabled. Otherwise
        // the reward is claimed at once with success true.
        if (!this.checkInState.isVideoLocked() && !AdManager2.getInstance().isAdDisabled()) {
            this.handler.postDelayed(() -> showRewardVideo(f, str), 2000L);
            setBusy(true);
            Intent intent = new Intent(this, LoadingActivity.class);
            // 65536 is Intent.FLAG_ACTIVITY_NO_ANIMATION. The loading screen gets the formatted
            // amount and unit, while showRewardVideo fires 2 seconds later.
            intent.addFlags(65536);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), Float.valueOf(f), str));
            startActivity(intent);
        } else {
            markStep(-986711424, 0.5500171f, 1072784002);
            requestClaim(true, f, str);
        }
        setBusy(false);
    }

    private void loadFeed(JSONObject jSONObject) {
        // When ads are blocked, no feed is loaded and feedShown is forced false, so only time or a
        // tap can end the countdown.
        if (AdManager2.getInstance().isAdBlocked()) {
            markStep(1775925108, 0.74537736f, 363120073);
            this.feedShown = false;
        } else if (jSONObject != null && jSONObject.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            final NativeFeedAdView nativeFeedAdView = (NativeFeedAdView) findViewById(R.id.qfq_native_feed);
            setBusy(true);
            if (nativeFeedAdView != null) {
                nativeFeedAdView.setListener(new AdListener2.FeedAdListener2() {
                    @Override
                    public <T> void onAdShow(T t) {
                        // The native feed stops the countdown only when a countdown is enabled. On
                        // error, the view is set to GONE.
                        if (NewcomerRewardActivity.this.checkInState.countdownEnabled) {
                            NewcomerRewardActivity.this.feedShown = true;
                        }
                        nativeFeedShowCode(0.1749421205995184);
                    }

                    @Override
                    public void onError(int i, String str) {
                        nativeFeedAdView.setVisibility(8);
                        nativeFeedErrorCode();
                    }

                    @Override
                    public void onAdClicked() {
                        NativeFeedAdListenerAdapter.notifyClicked(this);
                    }

                    @Override
                    public void onAdShow(int i, String str) {
                        NativeFeedAdListenerAdapter.notifyAdShow(this, i, str);
                    }

                    @Override
                    public void onDislike() {
                        NativeFeedAdListenerAdapter.notifyDislike(this);
                    }
                });
                nativeFeedAdView.loadAd();
            }
        } else {
            logStep(219735744628216435L, "");
            FeedAdView feedAdView = (FeedAdView) findViewById(R.id.qfq_feed);
            if (feedAdView != null) {
                // The plain feed gets a listener only with a countdown enabled. Without one, the
                // ad still loads, but nothing marks it as shown.
                if (this.checkInState.countdownEnabled) {
                    feedAdView.setListener(new AdListener2.FeedAdListener() {
                        @Override
                        public void onAdShow() {
                            NewcomerRewardActivity.this.feedShown = true;
                            feedShowTag(2238156824581612673L, -91700066, 0.9169214680475164);
                        }

                        @Override
                        public void onAdClicked() {
                            FeedAdListenerAdapter.notifyClicked(this);
                        }

                        @Override
                        public void onError(int i, String str) {
                            FeedAdListenerAdapter.notifyError(this, i, str);
                        }
                    });
                }
                traceStep(false, -2103602708, 6828020916785138437L, 560279868);
                feedAdView.setVisibility(0);
                feedAdView.loadAd();
            }
        }
        // When video is locked or ads are disabled, showVideoAd is called and no interstitial is
        // requested. This mirrors the check in onCountdownClick.
        if (this.checkInState.isVideoLocked() || AdManager2.getInstance().isAdDisabled()) {
            AdManager2.getInstance().showVideoAd(this.activityRef.get());
            return;
        }
        traceStep(true, 1092653695, -2166896966061571434L, 738775453);
        AdManager2.getInstance().requestInterstitial(this.activityRef.get(), getRewardId(), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns -1 when ads are disabled, else the check-in reward amount. The result is passed as
     * the id argument of the interstitial and reward-video requests.
     */
    private int getRewardId() {
        if (AdManager2.getInstance().isAdDisabled()) {
            return -1;
        }
        return this.checkInState.getRewardAmount();
    }

    /**
     * Each event carries the raw reward amount, the firstLaunch flag and a label chosen by the
     * caller.
     */
    private void sendStatistics(int i, String str) {
        QfqStatistics create = QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String decode = StringDecoder.decode(new byte[]{}, new byte[]{});
        logStep(1899618952462831423L, "");
        create.params(decode, i).params(StringDecoder.decode(new byte[]{}, new byte[]{}), this.firstLaunch).params(StringDecoder.decode(new byte[]{}, new byte[]{}), str).send();
        traceStep(true, -1346092078, -2615939984503551007L, -980908591);
    }

    /**
     * str2 is the ad's response text. It is null when this is called from the reward listener's
     * onClose.
     */
    private void onRewardResult(float f, String str, boolean z, String str2) {
        requestClaim(z, f, str);
        markStep(617956166, 0.0036964417f, -1100617222);
        ServiceRegistry.reporter().report(StringDecoder.decode(new byte[]{}, new byte[]{}), str2, null);
    }

    private void requestClaim(final boolean z, final float f, final String str) {
        // An ad is preloaded on both paths, before the success flag is checked.
        AdManager2.getInstance().preloadAd(this.activityRef.get());
        markStep(-932684423, 0.36598855f, -1107209234);
        // When success is false, no request is made and the screen finishes with false. When it is
        // true, the claim is sent as a GET to the network base URL.
        if (z) {
            RequestBuilder.createGetWithPath(ServiceRegistry.network().getBaseUrl(), StringDecoder.decode(new byte[]{}, new byte[]{})).send(new HttpCallback.JsonCallback<JSONObject>() {
                @Override
                public Class<JSONObject> getClazz() {
                    return JSONObject.class;
                }

                @Override
                public void onSuccess(JSONObject jSONObject) {
                    Intent intent;
                    // The reward dialog gets the amount as formatted text and the unit. The dialog
                    // class depends on the same mode that chose the layout.
                    if (SplashGate.getInstance().isDefaultMode()) {
                        logTick(-4297875604433590135L, 2078591479);
                        intent = new Intent(NewcomerRewardActivity.this.activityRef.get(), app.checkin.NewcomerRewardDialog.class);
                    } else {
                        intent = new Intent(NewcomerRewardActivity.this.activityRef.get(), NewcomerRewardDialog.class);
                    }
                    intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), Float.valueOf(f)));
                    String unitKey = StringDecoder.decode(new byte[]{}, new byte[]{});
                    logTick(-1749265417165391869L, -1063902942);
                    intent.putExtra(unitKey, str);
                    NewcomerRewardActivity.this.startActivity(intent);
                    // The follow-up event records an int read from the response JSON with optInt,
                    // so a missing field reports 0.
                    QfqStatistics statistics = QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{})).params(StringDecoder.decode(new byte[]{}, new byte[]{}), jSONObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    String firstKey = StringDecoder.decode(new byte[]{}, new byte[]{});
                    logFlag(6387000349877711712L, "");
                    statistics.params(firstKey, MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), true)).params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).send();
                }

                @Override
                public String getTagName() {
                    return CallbackDefaults.tagOf(this);
                }

                @Override
                public String getRequestName() {
                    return CallbackDefaults.nameOf(this);
                }

                @Override
                public void onFinish(boolean z2) {
                    // After a finished request, a true flag only finishes the activity. A false
                    // flag also goes through SplashGate with false.
                    if (z2) {
                        NewcomerRewardActivity.this.finish();
                    } else {
                        logTick(6275658836372341655L, -1152841132);
                        NewcomerRewardActivity.this.finishWithResult(false);
                    }
                }

                @Override
                public void onError(int i, String str2) {
                    CallbackDefaults.notifyError(this, i, str2);
                }

                @Override
                public void onError(String str2) {
                    CallbackDefaults.notifyErrorMessage(this, str2);
                }

                @Override
                public void onFailure(int i, String str2, JSONObject jSONObject) {
                    // An empty failure message is replaced with a default text before the toast.
                    if (TextUtils.isEmpty(str2)) {
                        str2 = StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                    ToastHelper.showShort(str2);
                    logFlag(5243683564221835038L, "");
                }

                @Override
                public void onExtResponse(JSONObject jSONObject) {
                    CallbackDefaults.notifyExtResponse(this, jSONObject);
                }

                @Override
                public void onResponse(JSONObject jSONObject) {
                    CallbackDefaults.notifyResponse(this, jSONObject);
                }
            });
        } else {
            traceStep(false, 1364700981, -5411484421133040135L, -1857983322);
            finishWithResult(false);
        }
    }

    private static void logTick(long j, int i) {
    }

    private static boolean logFlag(long j, String str) {
        return false;
    }

    private static long videoStepId() {
        return -7419319064355854699L;
    }

    private static int videoStepCount(String str, String str2, float f, long j) {
        return 493897745;
    }

    private static float videoStepRatio(boolean z, int i, boolean z2) {
        return 0.54484814f;
    }

    private static String videoStepTag(boolean z, String str, float f) {
        return "";
    }

    private static int videoStepCode() {
        return -1876129215;
    }

    /**
     * Both listeners forward their result to onRewardResult: the video listener's onResponse and
     * the reward listener's onClose. Each call runs requestClaim with the flag it received.
     */
    private void showRewardVideo(final float f, final String str) {
        traceStep(false, 30685978, -5260048765072221185L, 1338508062);
        AdManager2.getInstance().loadRewardVideo(this.activityRef.get(), getRewardId(), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), false, null, new AdListener2.VideoListener() {
            @Override
            public void onAdVideoBarClick() {
                VideoAdListenerAdapter.notifyBarClick(this);
            }

            @Override
            public void onRewardVerify() {
                VideoAdListenerAdapter.notifyRewardVerify(this);
            }

            @Override
            public void onVideoSkip() {
                VideoAdListenerAdapter.notifySkip(this);
            }

            @Override
            public void onVideoShow(String str2) {
                AdManager2.getInstance().showVideoAd(NewcomerRewardActivity.this.activityRef.get());
                videoStepTag(true, "", 0.16358739f);
            }

            // The flag and message come straight from the ad SDK. True leads to the claim request,
            // and false finishes the screen.
            @Override
            public void onResponse(boolean z, String str2) {
                NewcomerRewardActivity.this.onRewardResult(f, str, z, str2);
            }
        }, new AdListener2.RewardListener() {
            // On close, the close flag serves as the claim flag, and no response text is reported.
            @Override
            public void onClose(boolean z) {
                NewcomerRewardActivity.this.onRewardResult(f, str, z, null);
                logEvent(0.6403932881231076, 0.9946604f);
            }

            // Both show callbacks call showVideoAd with the current activity from activityRef.
            @Override
            public void onAdShow() {
                AdManager2.getInstance().showVideoAd(NewcomerRewardActivity.this.activityRef.get());
                logEvent(0.39662344206751343, 0.756293f);
            }

            @Override
            public void onAdClicked() {
                RewardAdListenerAdapter.notifyClicked(this);
            }

            @Override
            public void onError(int i, String str2) {
                RewardAdListenerAdapter.notifyError(this, i, str2);
            }

            @Override
            public void onResponse(boolean z, String str2) {
                RewardAdListenerAdapter.notifyResponse(this, z, str2);
            }

            @Override
            public void onSkip() {
                RewardAdListenerAdapter.notifySkip(this);
            }
        });
    }

    private static boolean logEvent(double d, float f) {
        return true;
    }

    private static int nativeFeedShowCode(double d) {
        return 1763786446;
    }

    private static int nativeFeedErrorCode() {
        return 1967494740;
    }

    private static String feedShowTag(long j, int i, double d) {
        return "";
    }

    private static boolean countdownTickFlag(String str, long j) {
        return false;
    }

    private static void countdownFinishStep(long j, double d) {
    }
}
