/*
 * Drama version of the round red packet reward dialog. On open it fetches coin data, then starts
 * the button pulse and wires both buttons. The positive button shows an interstitial video and, if
 * it loads, claims the reward with type 1. The negative button opens a feed ad and claims at once
 * with type 2. requestAward then shows a result dialog or a reward popup, records the outcome
 * through persistState and stores today's click counters in MMKV, using base-class state such as
 * activityRef, lightRotation, today and the two red packet counters.
 */
package clib.core.video.round_redpacket.widget.drama_round_redpacket;

import android.app.Activity;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import clib.core.video.round_redpacket.R;
import clib.core.video.round_redpacket.bean.reward_pop.RewardPopModel;
import clib.core.video.round_redpacket.ui.reward_pop.RewardPopActivityV2;
import clib.core.video.round_redpacket.widget.round_redpacket.RoundRedpacketRewardResultDialog;
import clib.core.video.round_redpacket.widget.round_redpacket.base_abstract.BaseRoundRedPacketRewardDialog;

import user.UserManager;

import com.tencent.mmkv.MMKV;

import java.util.Locale;

import org.json.JSONObject;

import app.common.ToastHelper;
import app.common.ScaledNumberFormat;
import app.common.DateUtil;
import app.common.RequestBuilder;

import helper.AdRequestHelper;

import coin.CoinSpan;

import ad.service.HttpCallback;
import core.BaseInterstitialAd;
import core.AdManager2;

import app.reward.AdDialogConfig;

import listener.AdListener2;

import annotation.AttributeAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class RoundRedPacketRewardDialog extends BaseRoundRedPacketRewardDialog {

    /**
     * Static, so it outlives each dialog instance. It counts negative clicks since the last
     * positive one; once it exceeds 3, for example after four closes, the next positive click
     * reports true as the second statistics flag.
     */
    private static int clickCount = 0;


    @Override
    public int getLayoutId() {
        return R.layout.dialog_round_redpacket_reward_4_drama;
    }


    @Override
    public void initPage(@Nullable @AttributeAnnotation Bundle savedInstanceState) {
        super.initPage(savedInstanceState);
        // Until this response arrives the buttons have no handlers. A failure closes the dialog
        // with the server message.
        RequestBuilder.createGetWithPath(AdManager2.getInstance().getHost(), "video/zhuan-quan-red-packet-coin")
                .addParam("type", 1).send(new HttpCallback.JsonCallback<CoinSpan>() {

            @Override
            public Class<CoinSpan> getClazz() {
                return CoinSpan.class;
            }

            @Override
            public void onSuccess(CoinSpan data) {
                // A null body or iszhuanquan false counts as bad data and closes the dialog.
                if (data == null || !data.iszhuanquan) {
                    showToastAndClose("数据异常");
                    return;
                }
                startLightAnimation(data.coin);
                // lightRotation is read after startLightAnimation(coin) has run. At 500 or more it
                // shows +20元, from 200 to 499 +10元, and below 200 +5元; for example, 350 gives
                // +10元.
                setTextById(R.id.tv_message, String.format(Locale.ENGLISH, "+%d元",
                        lightRotation >= 500 ? 20 : (lightRotation >= 200 ? 10 : 5)));
                // The close button is wired only on success, so it stays inert while loading or on
                // bad data.
                QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> {
                    closeDialog();
                });
            }

            @Override
            public void onFailure(int code, String message, JSONObject resp) {
                showToastAndClose(message);
            }
        });
    }

    @Override
    public void startLightAnimation(int coin) {
        super.startLightAnimation(coin);
        // Preloads video for both scene names before the positive button gets its click handler
        // below.
        AdManager2.getAdLoader().cacheMixVideo(activityRef.get(), getRewardScene(), getFullScene());
        final ImageView mPositiveBtn = findViewById(R.id.btn_positive);
        // Scale pulse from full size down to 90% around the centre, 500 ms each way, reversing
        // without end; setFillAfter keeps the last frame if it stops.
        ScaleAnimation rotateAnimation = new ScaleAnimation(1.0f, 0.9f, 1.0f,
                0.9f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(500);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setRepeatMode(Animation.REVERSE);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        mPositiveBtn.startAnimation(rotateAnimation);

        QfqFunctionUtil.setClickEvent(mPositiveBtn, this::onPositiveClick);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_negative), this::onNegativeClick);
    }

    private void onPositiveClick() {
        loadRewardVideo();
    }

    private void onNegativeClick() {
        onCloseRewardClicked();
    }

    private void loadRewardVideo() {
        // Reports before resetting, so the flag reflects the negative clicks that came before this
        // positive click.
        reportStatistics(false, clickCount > 3);
        clickCount = 0;
        BaseInterstitialAd interstitialAd = AdManager2.getInterstitial();
        interstitialAd.loadAd(new AdDialogConfig(activityRef.get()).setPrimaryAndSecondaryText(getRewardScene(), getFullScene()), new AdListener2.VideoListener() {

            private boolean videoSkipped;


            @Override
            public void onVideoSkip() {
                videoSkipped = true;
            }

            @Override
            public void onVideoShow(String event) {
                AdRequestHelper.getInstance().show(activityRef.get());
            }

            @Override
            public void onResponse(boolean result, String msg) {
                // A load failure is recorded as a failed claim. On success the reward is claimed
                // as type 1 through activityRef, because the dialog is finished as soon as loading
                // starts.
                if (!result) {
                    ToastHelper.showShort("加载视频失败,请稍后尝试");
                    persistState(false);
                } else {
                    requestAward(activityRef.get(), false);
                }
            }
        });
        // finish runs right after loadAd starts, not when the video ends, so the callbacks above
        // go through activityRef and not the dialog's views.
        finish();
    }

    private void onCloseRewardClicked() {
        clickCount++;
        reportStatistics(false, false);
        AdManager2.getAdLoader().openAd(activityRef.get(), "smallvideo_circlefeed_feed");
        // Speedup claim (type 2) is sent right after the feed ad is opened, without waiting for
        // it.
        requestAward(activityRef.get(), true);
        finish();
    }

    private void requestAward(Activity activity, boolean speedup) {
        RequestBuilder.createPostWithPath(AdManager2.getInstance().getHost(), "video/zhuan-quan-red-packet-award")
                .addParam("type", speedup ? 2 : 1).send(new HttpCallback.JsonCallback<CoinSpan>() {

            @Override
            public Class<CoinSpan> getClazz() {
                return CoinSpan.class;
            }

            @Override
            public void onSuccess(CoinSpan data) {
                // A null body leaves enabled true; only an explicit iszhuanquan false turns it
                // off.
                enabled = data == null || data.iszhuanquan;
                int coin = data == null ? 0 : data.coin;
                // A null body or a coin amount of zero or less is treated as a failed claim, and
                // the daily counters are not updated.
                if (data == null || coin <= 0) {
                    persistState(false);
                    return;
                }
                if (speedup) {
                    String multipleCode = null;
                    int multiple = 0;
                    // Without multiple data, the result dialog gets 0 and a null code.
                    if (data.multiple != null) {
                        multiple = data.multiple.multiple;
                        multipleCode = data.multiple.multiplecode;
                    }
                    RoundRedpacketRewardResultDialog.show(activityRef.get(), coin, multiple, multipleCode);
                    persistState(true);
                } else {
                    persistState(true);
                    String reward;
                    // Amounts of 10000 or more are shown scaled with 元. Smaller amounts are shown
                    // as a plain count; for example, 500 becomes +500.
                    if (coin >= 10000) {
                        reward = QfqStringUtil.format("+%s元", ScaledNumberFormat.formatScaledPlain(coin));
                    } else {
                        reward = QfqStringUtil.format("+%d", coin);
                    }
                    int melviTro = data.melvitro;
                    RewardPopActivityV2.start(activity, new RewardPopModel().setRewardStr(reward).setNeedShowRewardTip(false).setMelviTro(melviTro).setAnchorPos(animAnchorX, animAnchorY));
                    // melviTro is added to the user locally only when positive, after the popup
                    // has been started.
                    if (melviTro > 0) {
                        UserManager.getInstance().addMelvitro(melviTro);
                    }
                }
                // Stored as today's date followed by the two click counters for today
                String today = DateUtil.formatNow("yyyy-MM-dd");
                // The key follows the base-class field isSpeedup, not this call's speedup
                // argument.
                String key = isSpeedup ? "daily_round_redpacket_speedup_reward_clicked_time" :
                        "daily_round_redpacket_reward_clicked_time";
                // The date string is followed directly by the counters with no separator. If the
                // stored day matches and the counters are 2 and 3, the value ends in 3,4; on a new
                // day both restart at 1. Both counters are bumped whichever button was used.
                String value = String.format("%s%d,%d", today,
                        today.equals(RoundRedPacketRewardDialog.this.today) ? largeRedPacketCount + 1 : 1, today.equals(RoundRedPacketRewardDialog.this.today)
                                ? smallRedPacketCount + 1 : 1);
                MMKV.defaultMMKV().encode(key, value);
            }

            @Override
            public void onFailure(int code, String message, JSONObject resp) {
                // Failure shows the server message and records a failed claim.
                ToastHelper.showShort(message);
                persistState(false);
            }

        });
    }

    /**
     * Scene names used both to preload and to load the interstitial video.
     */
    private String getRewardScene() {
        return "darma_watch_reward";
    }

    private String getFullScene() {
        return "darma_watch_full";
    }
}
