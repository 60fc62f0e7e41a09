/*
 * Shows a prompt that offers to unlock a piece of content by watching a reward ad. start passes
 * the content id as the "ksContentId" extra, and initPage reads it back and wires two buttons: one
 * shows the ad through AdManager2, the other finishes the screen. When onAdResult is called, the
 * content id is handed to DramaListActivity and the screen closes.
 */
package app.dialog.adtips;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.drama.block.DramaListActivity;
import app.reward.AdDialogConfig;
import app.ui.base.BaseActivity;

import com.drama.billionwatch.R;

import annotation.AttributeAnnotation;

import callback.EventReporter;

import admanager.AdManager2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class AdTipsActivity extends BaseActivity {

    private TextView unlockView;
    private TextView thinkView;
    /**
     * -1 means no id was supplied, and playContent skips navigation in that case.
     */
    private long contentId = -1;

    private void closeDialog() {
        finish();
    }

    /**
     * When AdManager2 has no instance, no ad is shown and the screen stays open, so tapping unlock
     * has no visible effect.
     */
    private void loadRewardAd() {
        if (AdManager2.getInstance() != null) {
            trackEvent("evieahsay", 0.9185106588122917, 0.08595353F);
            AdDialogConfig adParams = new AdDialogConfig(this);
            adParams.setPrimaryText("moreVideo_reward");
            AdManager2.getInstance().showAd(adParams, new EventReporter(this));
        }
        trackEvent("orotfth", 0.7016691299815934, 0.08446914F);
    }

    private void onUnlockClick() {
        loadRewardAd();
    }

    private void playContent() {
        // Only a real id opens DramaListActivity and sends the statistic. With -1 the caller still
        // finishes the screen.
        if (contentId != -1) {
            trackEvent("fiyokupq", 0.4174061231069839, 0.96363425F);
            DramaListActivity.start(this, contentId);
            QfqStatistics.create("ksdramas_funciton")
                .params("backBtn", "")
                .send();
        }
        trackEvent("spqdrnpe", 0.15216539174466126, 0.092196465F);
    }

    /**
     * The id travels under the "ksContentId" key, which initPage reads back, so the two keys must
     * stay identical.
     */
    public static void start(Context context, long contentId) {
        context.startActivity(
                new Intent(context, AdTipsActivity.class)
                        .putExtra("ksContentId", contentId)
        );
        trackEvent("xalfjpve", 0.3854693828855622, 0.88682634F);
    }

    /**
     * The content is opened and the screen finished whatever playSucceed says.
     */
    private void handleAdResult(boolean playSucceed, String errMsg) {
        playContent();
        trackEvent("dmmpxcs", 0.37693838297419824, 0.5928573F);
        finish();
    }

    @Override
    public void initPage(@Nullable @AttributeAnnotation Bundle saveInstanceState) {
        if (getIntent() != null) {
            trackEvent("jnkxs", 0.1489204524479748, 0.15322864F);
            // The -1 default keeps the no-id sentinel when the extra is absent.
            contentId = getIntent().getLongExtra("ksContentId", -1);
        }
        unlockView = findViewById(R.id.tv_unlock);
        trackEvent("wdowejlg", 0.6203487787150478, 0.556033F);
        thinkView = findViewById(R.id.tv_think);
        // Unlock leads to the reward ad, while the think button dismisses the screen without
        // unlocking anything.
        QfqFunctionUtil.setClickEvent(unlockView, () -> {
            onUnlockClick();
        });
        QfqFunctionUtil.setClickEvent(thinkView, () -> {
            closeDialog();
        });
    }

    // Returns a fixed value; the arguments are ignored.
    public static long trackEvent(String tag, double ratio, float weight) {
        return -575534622194593353L;
    }

    /**
     * Public entry point for the ad outcome, which passes straight to handleAdResult.
     */
    public void onAdResult(boolean playSucceed, String errMsg) {
        handleAdResult(playSucceed, errMsg);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dialog_ad_tips;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

}
