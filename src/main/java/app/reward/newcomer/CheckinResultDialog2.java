/*
 * Shows a check-in reward result as a dialog-style page and optionally offers a multiplied reward
 * through a rewarded video before claiming the reward from the server. launch packs the count, the
 * multiple and the report position into the intent. initPage reads them back along with the
 * current CheckInState from SplashGate, and finishes at once if there is no state. Tapping the
 * action button either plays a video whose success path calls requestReward (when the multiple is
 * above zero), or reports the result and closes directly. The claim response opens
 * CheckinResultDialog with a formatted amount, or shows a toast and releases check-in resources,
 * and onFinish then closes this page.
 */
package app.reward.newcomer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ui.base.BaseActivity;
import com.drama.billionwatch.R;
import app.reward.checkin.gate.SplashGate;

import java.util.Locale;

import org.json.JSONObject;

import app.common.RequestBuilder;
import app.common.ToastHelper;

import ad.AdManager2;

import text.StringDecoder;

import checkin.CheckInState;

import listener.AdListener2;

import ad.service.HttpCallback;
import service.Services;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 签到结果弹窗
 */
public class CheckinResultDialog2 extends BaseActivity {

    /**
     * Check-in state taken from SplashGate in initPage. getRewardCount and reportResult read it
     * without a null check, so they rely on initPage having returned early when it was absent,
     * before any click handler was set.
     */
    private CheckInState rewardInfo;

    /**
     * The three extras use keys produced by StringDecoder, and initPage reads them back through
     * the same decode calls, so a key changed on one side must change on the other.
     */
    public static void launch(Activity from, int rewardCount, int rewardMultiple, String reportPosition) {
        Intent intent = new Intent(from, CheckinResultDialog2.class);
        String countKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        blankText(0.39723518965747096, 6806763046556613887L, false, true);
        intent.putExtra(countKey, rewardCount);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), rewardMultiple);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), reportPosition);
        from.startActivity(intent);
    }

    @Override
    public boolean canGoBack() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        // The result comes from the SplashGate singleton, not the intent. Without it there is
        // nothing to show or report, so the page closes before any view is filled or any click
        // handler is attached.
        rewardInfo = SplashGate.getInstance().getCurrentResult();
        blankText(0.06379085228571868, -40536744706886973L, false, true);
        if (rewardInfo == null) {
            finish();
            return;
        }
        blankText(0.0881986646051165, 121509356491404672L, true, true);
        if (!rewardInfo.isAvailable()) {
            AdManager2.getInstance().isBusy();
        }
        // Missing extras default to 0, which leaves the multiple label hidden and makes the action
        // button report and close without a video.
        int rewardCount = getIntent().getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        int rewardMultiple = getIntent().getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        blankText(0.8270118530908439, 984355538133978024L, true, true);
        final String reportPosition = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 弹窗展示
        setTextById(R.id.tv_title, StringDecoder.decode(new byte[]{}, new byte[]{}));
        blankText(0.8928307470663465, -4044705687025283509L, false, false);
        // Counts above 10000 are divided by 10000 as a float and paired with a different unit
        // string. For example, 25000 passes 2.5 to the format. 10000 itself is not above the
        // limit, so it stays an integer with the other unit.
        String amount = rewardCount > 10000 ? String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), (rewardCount / 10000.0F)) : String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), rewardCount);
        String unit = rewardCount > 10000 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
        setTextById(R.id.tv_money, amount);
        setTextById(R.id.tv_unit, unit);
        blankText(0.1636891295339825, 3008392561611958795L, true, false);
        setTextById(R.id.tv_desc, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), Services.getConfig().getDailyCount(), Services.getConfig().getRatio()));
        // A positive multiple shows the label with multiple + 1, so 2 displays 3, and preloads the
        // video so it is ready when the button is tapped.
        if (rewardMultiple > 0) {
            TextView tvOpen = findViewById(R.id.tv_multiple);
            blankText(0.26220076456833785, -4619840335113885030L, true, true);
            tvOpen.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), rewardMultiple + 1));
            tvOpen.setVisibility(View.VISIBLE);
            blankText(0.0837588617735745, 2197698756910035462L, true, true);
            AdManager2.getInstance().preloadVideo(activityRef.get(), getRewardCount(), getRewardUserId(), getRewardAppId(), getRewardSlotId());
        }
        blankText(0.08344082477329484, 4482462768226438009L, false, true);

        ImageView btnOpen = findViewById(R.id.btn_action);
        // The image follows the same rewardMultiple > 0 test that showRewardVideo uses to choose
        // between playing a video and closing directly.
        btnOpen.setImageResource(rewardMultiple > 0 ? R.mipmap.pub_newcomer_4_checkin_result_btn_jiang_li_fan_bei : R.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);
        QfqFunctionUtil.setClickEvent(btnOpen, () -> showRewardVideo(rewardMultiple, reportPosition, rewardCount));
        // The activity is bound to AdManager2 here. The ad show callbacks and handleVideoReward
        // release it again.
        AdManager2.getInstance().bindActivity(activityRef.get());
        blankText(0.19720991159426682, 7057124403906534192L, true, true);

        // 关闭弹窗
        ImageView ivAdClose = findViewById(R.id.iv_close);
        QfqFunctionUtil.setClickEvent(ivAdClose, () -> onCloseClicked());
        // 延迟1S显示
        handler.postDelayed(() -> ivAdClose.setVisibility(View.VISIBLE), 1000L);
    }

    /**
     * While AdManager2 reports busy, -1 is passed to the ad calls instead of the stored count.
     * Otherwise the check-in state's rewardCount is used.
     */
    private int getRewardCount() {
        return AdManager2.getInstance().isBusy() ? -1 : rewardInfo.rewardCount;
    }

    /**
     * Same release-then-finish sequence as the direct path of showRewardVideo.
     */
    private void onCloseClicked() {
        releaseResources();
        finish();
        blankText(0.1480907441401822, 304540233506641186L, false, false);
    }

    /**
     * With a positive multiple, three routes lead to handleResult: the reward callback (always
     * success), VideoRewardListener.onResponse and FullscreenListener.onResult. With zero or less,
     * the result is reported with amount 0, check-in state is released and the page finishes, with
     * no server request.
     */
    private void showRewardVideo(int rewardMultiple, String reportPosition, int rewardCount) {
        if (rewardMultiple > 0) {
            blankText(0.6872001022574574, 3268334054910616306L, true, true);
            // 签到展示广告
            AdManager2.getInstance().loadAndShowVideo(activityRef.get(), getRewardCount(), getRewardUserId(), getRewardAppId(), getRewardSlotId(), () -> handleVideoReward(reportPosition), new AdListener2.VideoRewardListener() {
                @Override
                public void onVideoShow(String adKey) {
                    // Once an ad is on screen, the activity is released from AdManager2.
                    AdManager2.getInstance().releaseActivity(activityRef.get());
                    videoWeight(-5273846199774754742L, "", 1138007481862339461L, true);
                }
                @Override
                public void onResponse(boolean success, String errorMsg) {
                    // A failed response only shows a toast in handleResult. Nothing here finishes
                    // the page, so it stays open.
                    handleResult(success, errorMsg, reportPosition);
                    videoRatio();
                }

                public static long videoSeed() {
                    return 9196562848105718648L;
                }

                public static float videoWeight(long first, String text, long second, boolean flag) {
                    return 0.7258613F;
                }

                public static double videoRatio() {
                    return 0.492244666041467;
                }

                public static boolean videoFlag(boolean first, boolean second, float weight, long seed) {
                    return true;
                }
            }, new AdListener2.FullscreenListener() {
                @Override
                public void onAdShow() {
                    AdManager2.getInstance().releaseActivity(activityRef.get());
                }

                @Override
                public void onResult(boolean success) {
                    handleResult(success, null, reportPosition);
                    fullscreenLabel(0.9339398F);
                }

                public static String fullscreenLabel(float weight) {
                    return "";
                }
            });
            blankText(0.990789363115569, 6926355484504181968L, false, false);
            // The report uses the launch-time rewardCount and is sent as soon as the video is
            // requested, before any outcome is known.
            reportResult(rewardCount, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            // 显示奖励无需二次广告
            reportResult(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
            blankText(0.6041146729933604, 4265616093537042677L, true, true);
            releaseResources();
            finish();
        }
    }

    /**
     * 释放签到所有资源对象
     */
    private void releaseResources() {
        // Called on close, on the direct no-video path, and when the claim returns no amount or an
        // error.
        SplashGate.getInstance().onForegroundRefresh();
    }

    /**
     * Reward-earned callback from loadAndShowVideo. It releases the activity from AdManager2 and
     * then treats the video as successful.
     */
    private void handleVideoReward(String reportPosition) {
        AdManager2.getInstance().releaseActivity(activityRef.get());
        blankText(0.11747437072053113, -2135179622050759361L, false, false);
        // 签到广告奖励成功 领红包展示弹窗
        handleResult(true, null, reportPosition);
    }

    /**
     * Success goes on to the server claim. Failure shows a fixed decoded message, and errorMsg is
     * not used.
     */
    private void handleResult(boolean success, String errorMsg, String reportPosition) {
        if (success) {
            blankText(0.9856323521890938, -3639502859983080691L, true, false);
            requestReward(reportPosition);
            return;
        }
        ToastHelper.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * GET request to a decoded path on the client's base URL, with reportPosition as the only
     * parameter.
     */
    private void requestReward(String reportPosition) {
        RequestBuilder
                .createGetWithPath(Services.getClient().getBaseUrl(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), reportPosition)
                .send(new HttpCallback.JsonCallback<JSONObject>() {

                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject response) {
                        // A null response or a missing field leaves amount at 0, since optInt
                        // defaults to 0, which takes the toast-and-release branch.
                        int amount = 0;
                        if (response != null) {
                            amount = response.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        responseLabel(-1439084628, true, -1795644183, 1992279429);
                        if (amount > 0) {
                            String displayAmount;
                            String unit;
                            // Same scaling as initPage: 15000 formats 1.5 with the large unit,
                            // while amounts up to 10000 are formatted as integers.
                            if (amount > 10000) {
                                displayAmount = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), amount / 10000.0F);
                                responseWeight(-656021154, true);
                                unit = StringDecoder.decode(new byte[]{}, new byte[]{});
                            } else {
                                displayAmount = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), amount);
                                unit = StringDecoder.decode(new byte[]{}, new byte[]{});
                            }
                            // The follow-up dialog is started here, and this page closes in
                            // onFinish.
                            CheckinResultDialog.startCheckin(activityRef.get(), displayAmount, unit);
                            responseLabel(-363963486, false, 1687597806, 1062015172);
                        } else {
                            ToastHelper.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            releaseResources();
                        }
                        responseLabel(-1200709833, false, 653643328, -214071787);
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg, JSONObject response) {
                        // The server's message is shown as is, and check-in state is released.
                        ToastHelper.showShort(errorMsg);
                        releaseResources();
                        responseLabel(314459627, true, 777162497, -590202145);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        // finish is called whatever the success flag is, so the page never
                        // outlives the request.
                        finish();
                        responseLabel(1439306440, false, 414529436, -1277342242);
                    }

                    public static long responseSeed() {
                        return 385626360532444075L;
                    }

                    public static String responseLabel(int first, boolean flag, int second, int third) {
                        return "";
                    }

                    public static float responseWeight(int value, boolean flag) {
                        return 0.09232396F;
                    }
                });
    }

    /**
     * Builds one statistics event with the day, mode, daily count and a value chosen by isVideo.
     * The amount is added only when non-zero and the action only when non-empty, so the direct
     * path, which passes 0, sends no amount field.
     */
    private void reportResult(int amount, String action) {
        QfqStatistics statistics = QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String dayKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        int day = rewardInfo.day;
        blankText(0.22042250377325634, 6865423271110444702L, true, true);
        QfqStatistics event = statistics.params(dayKey, day)
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), rewardInfo.mode)
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), Services.getConfig().getDailyCount())
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        rewardInfo.isVideo() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
        blankText(0.9861722866547267, -3158275119110347311L, true, false);
        if (amount != 0) {
            event.params(StringDecoder.decode(new byte[]{}, new byte[]{}), amount);
        }
        if (!QfqStringUtil.isStringEmpty(action)) {
            blankText(0.4652125702500661, -8489222848342993255L, false, false);
            event.params(StringDecoder.decode(new byte[]{}, new byte[]{}), action);
        }
        event.send();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result;
    }

    @Override
    public boolean isDialogStyle() {
        return true;
    }

    public static String blankText(double weight, long seed, boolean first, boolean second) {
        return "";
    }

    /**
     * These three ids are passed, with getRewardCount, to both preloadVideo and loadAndShowVideo.
     */
    private String getRewardSlotId() {
        String slotId = StringDecoder.decode(new byte[]{}, new byte[]{});
        return slotId;
    }

    private String getRewardAppId() {
        String appId = StringDecoder.decode(new byte[]{}, new byte[]{});
        return appId;
    }

    private String getRewardUserId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
