/*
 * Runs a countdown reward dialog on top of CountdownRewardActivity, supplying the layout and
 * countdown texts and loading a feed ad. initPage lets the parent set up first, wires the action
 * button to closeDialog, and requests a feed only when AdManager2 has none loaded. The request
 * callback reloads the FeedAdView. When the countdown finishes, its label is hidden and closing
 * becomes possible once remainingSeconds drops below zero.
 */
package app.reward.newcomer;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.drama.billionwatch.R;
import app.signin.dialog.CountdownRewardActivity;
import app.ads.views.FeedAdView;

import annotation.AttributeAnnotation;

import app.common.ScaledNumberFormat;

import ad.AdManager2;

import text.StringDecoder;

import service.Services;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 新人领钱弹窗
 *
 */
public class NewcomerRewardDialog extends CountdownRewardActivity {

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_newcomer_reward_result;
    }

    @Override
    public String getCountdownText() {
        // remainingSeconds is maintained by the parent and inserted into the decoded format on
        // each call.
        return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), remainingSeconds);
    }

    @Override
    public String getFinishText() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void initPage(@Nullable @AttributeAnnotation Bundle savedInstanceState) {
        super.initPage(savedInstanceState);
        countdownWeight("", false, 0.8685731934309194);

        // 关闭弹窗
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_action), () -> closeDialog());
        countdownWeight("", true, 0.4117173862001693);

        // 加载广告
        if (!AdManager2.getInstance().isFeedLoaded()){
            // 请求广告
            Services.getFeedManager().requestFeed(ScaledNumberFormat.getMetaIntFromContext(activityRef.get(), StringDecoder.decode(new byte[]{}, new byte[]{})), b -> refreshFeed(b));
        }
        countdownFlag(0.66874665F, 0.4732528663219582, 0.93291706F);
    }

    @Override
    public void showFinished() {
        super.showFinished();
        countdownFlag(0.34018558F, 0.7816977473524295, 0.72422963F);
        findViewById(R.id.tv_countdown).setVisibility(View.GONE);
    }

    private void refreshFeed(String adKey) {
        // A key equal to the decoded constant stops without reloading. The view is also
        // null-checked, since the layout may lack it.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adKey)) {
            return;
        }
        countdownRatio();

        // 刷新广告
        FeedAdView feedAdView = findViewById(R.id.qfq_feed);
        if (feedAdView == null) {
            return;
        }

        feedAdView.loadAd();
    }

    /**
     * 关闭弹窗
     */
    private void closeDialog() {
        // Taps are ignored until remainingSeconds is below zero, so a value of exactly 0 still
        // blocks closing.
        if (remainingSeconds >= 0) {
            return;
        }
        countdownWeight("", true, 0.4799691284449137);

        finish();
    }

    public static float countdownWeight(String text, boolean flag, double ratio) {
        return 0.4636656F;
    }

    public static boolean countdownFlag(float first, double middle, float last) {
        return false;
    }

    public static double countdownRatio() {
        return 0.8543646926146324;
    }
}
