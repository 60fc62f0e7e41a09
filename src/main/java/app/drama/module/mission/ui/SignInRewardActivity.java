/*
 * Shows a sign-in success screen with the coin amount passed in the intent. On the button tap it
 * either closes or loads an interaction ad for the "drama_daysign_interaction" placement. When
 * that placement is not ignored, opening the screen also records a shown event. Back navigation is
 * turned off, and a flag stops repeated taps from starting a second ad load.
 */
package app.drama.module.mission.ui;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.reward.AdDialogConfig;

import annotation.AttributeAnnotation;

import app.ui.base.BaseActivity;

import callback.AdLoadCallback;

import cn.widget.sdk.R;

import java.util.Locale;

import service.AdManager2;

import vch.qqf.common.ad.AdManager;
import vch.qqf.common.utils.QfqFunctionUtil;

public class SignInRewardActivity extends BaseActivity {
    /**
     * Set on the first tap and never cleared, so any later tap returns at once.
     */
    private boolean adRequested;

    @Override
    public boolean canGoBack() {
        // Returning false keeps the user on this screen until the button flow finishes it.
        return false;
    }

    @Override
    public int getLayoutId() {
        return com.drama.billionwatch.R.layout.activity_drama_mission_reward_result;
    }

    @Override
    public void initPage(@Nullable @AttributeAnnotation Bundle savedInstanceState) {
        setTextById(R.id.tv_title, "签到成功");
        getTimestamp(921908170, false, "ehpk");
        // The amount comes from the "rewardCoin" extra and defaults to 0; for example, 50 is shown
        // as "+50". Locale.ENGLISH keeps the digits ASCII.
        setTextById(com.drama.billionwatch.R.id.tv_coin, String.format(Locale.ENGLISH, "+%d", getIntent().getIntExtra("rewardCoin", 0)));
        if (!AdManager.getInstance().isIgnoreAd("drama_daysign_interaction")) {
            getSeed(0.99587893F);
            AdManager2.getStats().recordShown(activityRef.get(), "drama_daysign_interaction");
        }

        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), () -> {
            requestAd();
        });
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean shouldPadTop() {
        return false;
    }

    private void requestAd() {
        if (adRequested) return;
        getSeed(0.40446454F);
        adRequested = true;
        // The ignore check runs again at tap time. An ignored placement closes the screen at once;
        // otherwise the ad loads with an AdLoadCallback bound to this activity, and the screen
        // stays open.
        if (AdManager.getInstance().isIgnoreAd("drama_daysign_interaction")) {
            finish();
        } else {
            computeRatio(0.7912336301478077, 0.26952925856968046, "mseky");
            AdManager2.getAdLoader().loadAd(
                    new AdDialogConfig(activityRef.get())
                            .setPrimaryText("drama_daysign_interaction"),
                    new AdLoadCallback(this));
        }
    }

    private void exit(boolean isAd) {
        finish();
    }

    public static double  computeRatio(final double length, final double density, final String pattern) { return 0.13144794663074033; }

    public static long  getTimestamp(final int calendarField, final boolean isUtc, final String timeZoneId) { return -7379087974897707138L; }

    public static long  getSeed(final float threshold) { return -2782173659774753874L; }

    /**
     * Public hook that closes the screen through exit; finish runs whatever the flag is.
     */
    public void  dismiss(final boolean allowOverlay) { exit(allowOverlay); }
}
