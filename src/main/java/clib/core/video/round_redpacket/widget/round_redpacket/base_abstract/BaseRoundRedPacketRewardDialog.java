/*
 * Runs a reward dialog, as an activity, for the round red packet. A static flag lets only one
 * instance be open at a time: it is set in onCreate and cleared when persistState runs. initPage
 * reads the launch extras, which decide whether the speedup path is used and which anchor the
 * animation uses. reportStatistics reads today's stored click counts from MMKV and sends them with
 * the click event. closeDialog hands the final state to RoundRedPacketManager before finishing.
 */
package clib.core.video.round_redpacket.widget.round_redpacket.base_abstract;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.annotation.Nullable;

import app.ui.base.BaseActivity;

import clib.core.video.round_redpacket.R;

import com.tencent.mmkv.MMKV;

import annotation.AttributeAnnotation;

import app.common.ToastHelper;
import app.common.DateUtil;

import redpacket.round.RoundRedPacketManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class BaseRoundRedPacketRewardDialog extends BaseActivity {
    public boolean clickedByUser;
    public boolean isSpeedup;
    public boolean enabled = true;
    public int lightRotation;
    private String speedupValue;
    public int animAnchorX;
    public int animAnchorY;
    public String today;
    public int largeRedPacketCount;
    public int smallRedPacketCount;
    /**
     * Static, so it is shared by every instance in the process. It stays true from a successful
     * onCreate until persistState clears it.
     */
    private static boolean sShown;

    public static boolean isAlreadyShown() {
        return sShown;
    }

    @Override
    public void onCreate(@Nullable @AttributeAnnotation Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fresh launch while a dialog is already shown finishes at once. A recreation, which has
        // saved state, passes, because the flag still refers to the same dialog. A launch that
        // finishes here leaves the flag untouched.
        if (sShown && savedInstanceState == null) {
            finish();
            return;
        }
        sShown = true;
    }

    public void readIntentExtras() {
        if (getIntent() != null) {
            speedupValue = getIntent().getStringExtra("speedup");
            clickedByUser = getIntent().getBooleanExtra("myClicked", false);

            int[] location = getIntent().getIntArrayExtra("animAnchorLocation");
            if (location != null) {
                // Missing array entries fall back to 0. For example, a one-element array {120}
                // gives X 120 and Y 0.
                animAnchorX = location.length > 0 ? location[0] : 0;
                animAnchorY = location.length > 1 ? location[1] : 0;
            }
        }
        // Speedup mode depends only on whether the "speedup" extra is non-empty. With no intent,
        // the value stays null, so the mode is off.
        isSpeedup = !TextUtils.isEmpty(speedupValue);
    }

    @Override
    public void initPage(@Nullable @AttributeAnnotation Bundle savedInstanceState) {
        readIntentExtras();

        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_tip), () -> {
            ToastHelper.showShort("仅显示极速提现所需的转圈红包数");
        });
    }

    public void showToastAndClose(String toast) {
        ToastHelper.showShort(toast);
        closeDialog();
    }

    public void reportStatistics(boolean isLarge, boolean isScreenLocked) {
        today = DateUtil.formatNow("yyyy-MM-dd");
        String[] arr;
        if (isSpeedup) {
            // The stored text has today's date text removed before it is split on commas. For
            // example, today's date followed by "3,1" becomes "3,1", which gives 3 large and 1
            // small. A missing key decodes to "", which splits into one element, so the counts are
            // left as they were.
            arr = MMKV.defaultMMKV().decodeString("daily_round_redpacket_speedup_reward_clicked_time", "")
                    .replace(today, "")
                    .split(",");
        } else {
            arr = MMKV.defaultMMKV().decodeString("daily_round_redpacket_reward_clicked_time", "")
                    .replace(today, "")
                    .split(",");
        }
        if (arr != null && arr.length > 1) {
            // A part that does not parse is ignored. In that case the fields keep whatever values
            // they already had.
            try {
                largeRedPacketCount = Integer.valueOf(arr[0]);
                smallRedPacketCount = Integer.valueOf(arr[1]);
            } catch (Exception e) {
            }
        }

        QfqStatistics.create("smallvideo_circle_click")
                .params("smallvideo_circle_type", isSpeedup ? "加速转圈红包" : "普通转圈红包")
                .params("smallvideo_circle_event", isLarge ? "大额红包" : "小额红包")
                .params("smallvideo_circle_opentype", clickedByUser ? "自动打开" : "手动点击")
                .params("smallvideo_circle_misdirection", isScreenLocked)
                .params("smallvideo_circle_large_times", largeRedPacketCount)
                .params("smallvideo_circle_small_times", smallRedPacketCount)
                .send();
    }

    public void startLightAnimation(int rotation) {
        lightRotation = rotation;
        // The view spins 0 to 360 degrees about its own centre. The rotation argument is only
        // stored in lightRotation and does not affect this animation.
        RotateAnimation anim = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setDuration(2500);
        anim.setFillAfter(true);
        anim.setRepeatMode(Animation.RESTART);
        // A linear interpolator with infinite restarts gives a constant speed of one turn per 2500
        // ms and no easing at the seam.
        anim.setInterpolator(new LinearInterpolator());
        anim.setRepeatCount(Animation.INFINITE);
        findViewById(R.id.iv_light).startAnimation(anim);
    }

    public void closeDialog() {
        // The state is handed to the manager before finish so that the manager sees this close.
        // Passing false means the round is not discarded.
        persistState(false);
        finish();
    }

    public void persistState(boolean discard) {
        RoundRedPacketManager.getInstance().onRoundStateChanged(discard, enabled, speedupValue);
        // Clearing the flag here is what allows the next dialog launch to get past the check in
        // onCreate.
        sShown = false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_round_redpacket_reward;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public boolean canGoBack() {
        return false;
    }
}
