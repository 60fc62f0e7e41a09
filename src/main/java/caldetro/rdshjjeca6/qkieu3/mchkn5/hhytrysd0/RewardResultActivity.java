/*
 * Shows a daily-mission reward result page whose coin line reads the int extra rewardCoin and
 * whose positive button closes the activity.
 */
package caldetro.rdshjjeca6.qkieu3.mchkn5.hhytrysd0;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.ui.base.BaseActivity;

import cn.widget.sdk.R;

import java.util.Locale;

import annotation.AttributeAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RewardResultActivity extends BaseActivity {

    @Override
    public boolean canGoBack() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return com.drama.billionwatch.R.layout.activity_drama_mission_reward_result;
    }

    @Override
    public boolean shouldPadTop() {
        return false;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public void initPage(@Nullable @AttributeAnnotation Bundle bundle) {
        setViewText(R.id.tv_title, "每日任务");
        resultScale();

        // Locale.ENGLISH keeps the number in ASCII digits whatever the device locale. A missing
        // extra shows +0.
        setViewText(com.drama.billionwatch.R.id.tv_coin, String.format(Locale.ENGLISH, "+%d",
                (getIntent().getIntExtra("rewardCoin", 0))));

        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), () -> {
            onRewardConfirmed();
        });
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    private void onRewardConfirmed() {
        finish();
    }

    public static void resultIdle() {}

    public static float resultRatio() {
        return 0.38956702F;
    }

    public static float resultScale() {
        return 0.19316387F;
    }
}
