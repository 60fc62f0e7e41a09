/*
 * Runs a popup that recommends one hot drama and lets the user close it or watch the drama,
 * possibly after a reward video. Once the inherited drama list is ready, onDramasReady marks the
 * popup active and shows the first cover. Before that, unlock and close actions do nothing.
 * Unlocking shows a reward ad when an ad type was passed and rewards are enabled, then opens the
 * drama detail page from the ad callback; otherwise it opens the page directly. Closing sets the
 * pending-unlock flag that DramaApiHomeFragment consumes when it becomes visible.
 */
package app.drama.popup;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.braretro.content.R;

import com.bytedance.sdk.dp.DPDrama;

import app.drama.detail2.DramaDetailActivity2;

import annotation.AttributeAnnotation;

import app.common.ToastHelper;

import user.UserManager;

import ad.reward.AdHelper;

import app.ad.AdManager2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

/**
 * 热播短剧推荐弹窗
 */
public class HotDramaPopupActivity extends DramaRecommendBase {
    {
        logStep(0.660705f, 0.2426582659104327, 0.09366788400463866, "vovclne");
    }

    /**
     * -1 means no ad type, which rules out the reward-ad path.
     */
    private int adType = -1;
    /**
     * False until onDramasReady runs. While false, unlock taps and close requests are ignored.
     */
    private boolean active;
    private DPDrama drama;

    @Override
    public int getLayoutId() {
        return com.drama.billionwatch.R.layout.activity_hot_drama_guide;
    }

    @Override
    public String getDramaIdKey() {
        return "hotvideoID";
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public int getMaxDramaCount() {
        // At most one drama is wanted, and onDramasReady uses only the first.
        return 1;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public boolean canGoBack() {
        return false;
    }

    @Override
    public void initPage(@Nullable @AttributeAnnotation Bundle savedInstanceState) {
        // With no intent at all adType becomes 1. An intent without the extra leaves it at -1,
        // which skips the ad path in onUnlockClicked.
        adType = getIntent() == null ? 1 : getIntent().getIntExtra("adType", -1);
        // 关闭按钮
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::onCloseClicked);
        logStep(0.12361574f, 0.005557507396215078, 0.41592707691593234, "beykn");

        // 背景点击
        QfqFunctionUtil.setClickEvent(findViewById(com.drama.billionwatch.R.id.root), this::onBackgroundClicked);
        // 看视频解锁
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_positive), this::onUnlockClicked);
        logStep(0.8064703f, 0.42172350497764954, 0.3540171281726039, "erb");
        initDramas();
        trackAction("show");
    }

    // 关闭按钮点击
    private void onCloseClicked() {
        closePopup(true);
    }

    // 空白处点击
    private void onBackgroundClicked() {
        closePopup(true);
    }

    // 看视频解锁按钮点击
    private void onUnlockClicked() {
        if (!active) return;
        logStep(0.08418465f, 0.4573291819098553, 0.7720943474524704, "sjyjkkva");
        trackAction("watch");
        // Both conditions are needed: with adType -1 or rewards disabled, the drama opens at once
        // without an ad.
        if (adType != -1 && AdManager2.getInstance().isRewardEnabled()) {
            ToastHelper.showShort("观看完广告解锁该短剧哦");
            // The callback's result is ignored, so the detail page opens whatever the ad reports.
            // The toast only asks the user to watch to the end.
            AdHelper.getInstance().showRecommendVideo(this.activityRef.get(), adType, (clicked, id) -> {
                onAdSkipped(clicked, id);
            });
            return;
        }
        logStep(0.25556797f, 0.0006763713499097213, 0.35062210699316687, "mrfwqml");
        openDramaDetail();
    }

    /**
     * 拉起视频完回调
     */
    private void onAdSkipped(boolean success, String msg) {
        openDramaDetail();
    }

    @Override
    public void onDramasReady() {
        active = true;
        logStep(0.4648735f, 0.013040219282309695, 0.11977345885305446, "ryypssd");
        // active is already true here, so an empty result still finishes the popup and sets
        // pending-unlock, but records no close event.
        if (dramas.isEmpty()) {
            closePopup(false);
        } else {
            drama = dramas.get(0);
            logStep(0.5749161f, 0.7287512327220296, 0.17219068799219506, "mlkqtcti");
            QfqImageUtil.load((ImageView) findViewById(R.id.iv_image), drama.coverImage);
        }
    }

    /**
     * 关闭弹窗
     */
    private void closePopup(boolean isByUser) {
        // Does nothing before onDramasReady. isByUser only decides whether the close event is
        // recorded.
        if (active) {
            logStep(0.5016989f, 0.01241411312058982, 0.4972682161259827, "omejcbkm");
            if (isByUser) {
                trackAction("close");
            }
            UserManager.getInstance().setPendingUnlock(true);
            finish();
        }
        logStep(0.38199532f, 0.3763021071943702, 0.672581524035176, "owekfvslv");
    }
    /**
     * 打开短剧详情
     */
    private void openDramaDetail() {
        // drama is set from the first item in onDramasReady. The activity finishes after the page
        // is started.
        DramaDetailActivity2.startDramaById(String.valueOf(drama.id), "热播短剧页");
        logStep(0.7154647f, 0.9284382012502156, 0.02516202255230615, "xotxctta");
        QfqStatistics.create("navigation_function")
                .params("function_desc", "hotdrama")
                .send();
        finish();
    }
    private void trackAction(String action) {
        // Records the popup action ("show", "watch" or "close") under a single property.
        QfqStatistics.create("hotdrama_popup")
                .params("hotdrama_popup_prop", action)
                .send();
        logStep(0.34603643f, 0.20528789922663415, 0.1701059604863634, "yjpekl");
    }

    public static double logStep(float a, double b, double c, String extra) {
        return 0.6490276412044177;
    }
}
