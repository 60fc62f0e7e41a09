/*
 * Shows a check-in reward result as a dialog-style activity built from a JSON string passed in the
 * launch intent. initPage parses that JSON into data and then bindData fills the title, the reward
 * text, the claim button and the feed ad. If a multiple config is present, the button claims
 * through that config's URL. Otherwise a one-second countdown runs before the button claims
 * through actionUrl. Every claim path ends in returnResult, which posts the URL under the callback
 * key registered by startForResult and then finishes.
 */
package app.checkin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ads.views.FeedAdView;
import app.ui.base.BaseActivity;
import com.drama.billionwatch.R;
import app.reward.checkin.gate.SplashGate;

import org.json.JSONException;
import org.json.JSONObject;

import annotation.AttributeAnnotation;

import support.AppSettings;
import support.StringUtil;

import text.StringDecoder;

import adcallback.AdResponse;

import app.reward.AdDialogConfig;
import app.reward.RewardDialogInfo;

import response.ResponseCallback;

import adsdk.AdManager2;
import adsdk.BaseInterstitialAd;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Checkin result display dialog.
 * Shows reward information, optional multiple claim button,
 * and handles countdown timer.
 * Configurable: show/hide close button, multiple count, countdown.
 */
public class CheckinResultDialog extends BaseActivity {

    /**
     * Parsed launch JSON; stays null if parsing fails, in which case initPage finishes before
     * bindData runs.
     */
    private JSONObject data;
    private boolean showClose;
    private boolean requireLogin;
    private int multipleCount;
    private String actionUrl;
    private String rewardName;
    private String buttonText;

    /**
     * Seconds to wait before the close button or claim action appears; stays 3 unless the
     * countdown config supplies another value.
     */
    private int countdown = 3;

    /**
     * 直接打开，不注册结果回调
     */
    public static void start(Activity activity, RewardDialogInfo dialogInfo) {
        Intent intent = new Intent(activity, CheckinResultDialog.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), dialogInfo.toString());
        activity.startActivity(intent);
    }

    /**
     * Registers responseCallback under dialogId and passes dialogId as an extra, so that
     * returnResult can later post the result under the same key.
     */
    public static void startForResult(Activity activity, RewardDialogInfo dialogInfo, String dialogId, ResponseCallback responseCallback) {
        StringUtil.registerCallback(dialogId, responseCallback);
        Intent intent = new Intent(activity, CheckinResultDialog.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), dialogInfo.toString());
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), dialogId);
        activity.startActivity(intent);
    }

    public void bindData() {

        // requireLogin is copied only when the gate and its current result both exist; otherwise
        // it keeps its default of false.
        if (SplashGate.getInstance() != null && SplashGate.getInstance().getCurrentResult() != null) {
            requireLogin = SplashGate.getInstance().getCurrentResult().requireLogin;
        }

        // Bind common data
        // 领取按钮
        LinearLayout layoutClaim = findViewById(R.id.btn_positive);
        // 领取按钮文案
        TextView tvClaimText = findViewById(R.id.tv_positive_text);
        // 关闭
        View ivClose = findViewById(R.id.iv_close);

        // Title
        String title = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        setTextById(R.id.tv_title, title);

        // 判空
        JSONObject countdownConfig = data.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Falls back to a second key when the first countdown config is absent; if both are
        // missing, countdown stays 3 and the other fields keep their defaults.
        if (countdownConfig == null) {
            countdownConfig = data.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // 读取countdownConfig相关字段
        if (countdownConfig != null) {

            // 秒数
            countdown = countdownConfig.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
            // 是否直接显示关闭按钮
            showClose = countdownConfig.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) == 1;
            // 奖励名称
            rewardName = countdownConfig.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // 倒计时结束后按钮文案
            buttonText = countdownConfig.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // 倒计时结束之后领取的接口
            actionUrl = countdownConfig.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // 是否显示关闭按钮
        ivClose.setVisibility(showClose ? View.VISIBLE : View.GONE);
        // 点击关闭
        QfqFunctionUtil.setClickEvent(ivClose, () -> onClaimClicked());

        // Spaces are stripped from angryWolf before it is compared with the prefix and shown.
        String angryWolf = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{})).replaceAll(" ", "");
        if (data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) == 1) {
            String meteorWaves = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // 字符串美化
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            // The decoded prefix is added only when angryWolf does not already begin with it, so
            // it never appears twice.
            if(!angryWolf.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                spannableStringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            spannableStringBuilder.append(angryWolf);
            // meteorWaves is appended with a 20dp size span, so it shows at a different size from
            // the rest of the text.
            spannableStringBuilder.append(meteorWaves, new AbsoluteSizeSpan(20, true), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            setTextById(R.id.tv_reward, spannableStringBuilder);
        } else {
            // 只显示文案
            setTextById(R.id.tv_reward, data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
        }

        // 获取多倍领取按钮
        JSONObject multipleConfig = data.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // multiple is 0 when there is no multiple config; any value above 0 selects the
        // multiple-claim branch.
        int multiple = multipleConfig != null ? multipleConfig.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) : 0;
        multipleCount = multiple;
        boolean hasMultiple = multiple > 0;
        if (hasMultiple) {
            // 是否显示广告视频图标
            findViewById(R.id.iv_video).setVisibility(multipleConfig.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) == 1 ? View.VISIBLE : View.GONE);
            // 多倍领取文案
            tvClaimText.setText(multipleConfig.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
            // 显示倍数
            setTextById(R.id.tv_multiple, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), multipleCount)).setVisibility(View.VISIBLE);
            // 设置完成按钮样式
            layoutClaim.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);

            // 倒计时
            if (!showClose && countdown > 0) {
                // With countdown 3, the close button appears after 3000 ms, unless showClose has
                // already made it visible.
                handler.postDelayed(() -> ivClose.setVisibility(View.VISIBLE), countdown * 1000L);
            }
            // 点击多倍领取
            QfqFunctionUtil.setClickEvent(layoutClaim, () -> claimFromJson(multipleConfig));

        } else {
            // 无多倍领取时按钮倒计时
            tvClaimText.post(new Runnable() {
                @Override
                public void run() {
                    // Each tick shows rewardName with the seconds left, then decrements and posts
                    // itself again after 1000 ms. With countdown 3 the button shows 3, 2 and 1,
                    // and at about 3 s the else branch runs.
                    if (countdown > 0) {
                        String text = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), rewardName, countdown);
                        tvClaimText.setText(text);
                        layoutClaim.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
                        countdown--;
                        handler.postDelayed(this, 1000);
                    } else {
                        // The claim click is bound only here, so tapping the button before the
                        // countdown ends does nothing.
                        ivClose.setVisibility(View.VISIBLE);
                        tvClaimText.setText(buttonText);
                        layoutClaim.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
                        // 点击日常领取
                        QfqFunctionUtil.setClickEvent(layoutClaim, () -> claim(actionUrl));
                    }
                }
            });
        }

        // 信息流广告
        String feedPosId = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean isPresetFeed = StringDecoder.decode(new byte[]{}, new byte[]{}).equals(feedPosId);
        // The feed ad code is applied unless feedPosId equals the preset ID and default feed ads
        // are hidden.
        if (!AppSettings.getInstance().isDefaultFeedAdHidden() && isPresetFeed || !isPresetFeed) {
            // 广告
            FeedAdView feedView = (FeedAdView) findViewById(R.id.qfq_feed);
            feedView.setAdCode(feedPosId);
        }

        // When login is required, the reward loader's dialog is shown over this activity as soon
        // as binding completes.
        if (requireLogin) {
            AdManager2.getRewardLoader().showDialog(activityRef.get(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void claimFromJson(JSONObject multipleConfig) {
        claim(multipleConfig.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    private void claim(String actionUrl) {
        // Returns at once when a non-empty URL comes with a multiple above 0, or when login is not
        // required. For example, the close button passes "" with requireLogin true, so it goes
        // through the interstitial.
        if ((!TextUtils.isEmpty(actionUrl) && multipleCount > 0) || !requireLogin) {
            returnResult(actionUrl);
        } else {
            BaseInterstitialAd interstitial = AdManager2.getInterstitial();
            // The AdResponse holds this activity and the URL so that onAdResult can receive them
            // later.
            interstitial.requestAd(new AdDialogConfig(activityRef.get())
                            .setPrimaryText(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .setFullscreen(false),
                    new AdResponse(this, actionUrl)
            );
        }

    }

    /**
     * viaAd and message are accepted but do not affect the result; only actionUrl is returned.
     */
    private void finishWith(String actionUrl, boolean viaAd, String message) {
        returnResult(actionUrl);
    }

    private void onClaimClicked() {
        claim("");
    }

    private void returnResult(String actionUrl) {
        String callbackKey = "";
        // callbackKey is null when the activity was opened with start(), so no result is posted
        // and the activity just finishes.
        if (getIntent() != null) callbackKey = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if(!TextUtils.isEmpty(callbackKey)) StringUtil.putResult(callbackKey, actionUrl);
        finish();
    }

    /**
     * Entry point for ad results, which flow through finishWith into returnResult.
     */
    public void onAdResult(String actionUrl, boolean viaAd, String message) {
        finishWith(actionUrl, viaAd, message);
    }

    @Override
    public void initPage(@Nullable @AttributeAnnotation Bundle savedInstanceState) {
        try {
            data = new JSONObject(getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Finishes without binding the views when the intent JSON could not be parsed.
        if (data == null) {
            finish();
            return;
        }
        bindData();
    }

    @Override
    public boolean canGoBack() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result_v1;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }
}
