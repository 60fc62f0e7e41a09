/*
 * Shows a short transitional screen: it puts the text from the launching intent into tv_content,
 * spins the background image through one full turn over 2 seconds, and closes itself when the spin
 * ends. canGoBack returns false and hasCustomTransition returns true for the base class to act on.
 */
package app.reward.newcomer;

import android.content.Intent;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ui.base.BaseActivity;
import app.reward.newcomer.R;

import annotation.AttributeAnnotation;

import text.StringDecoder;

public class RewardVideoActivity extends BaseActivity {
    /**
     * Kept as a field so its listener outlives initPage. No repeat count is set, so it plays once
     * and onAnimationEnd fires once.
     */
    private RotateAnimation spinAnimation;

    @Override
    public void initPage(@Nullable @AttributeAnnotation Bundle savedInstanceState) {
        Intent data = getIntent();
        computeCode(
                -1360913112,
                1578356348,
                ""
        );
        // With no intent, tv_content keeps whatever the layout gives it; a missing extra makes
        // getStringExtra return null.
        if (data != null) {
            String extra = data.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            final TextView lvFlag = findViewById(R.id.tv_content);
            lvFlag.setText(extra);
        }
        computeToken(-92637507);
        spinAnimation = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        spinAnimation.setDuration(2000);
        // 动画结束后关闭页面
        spinAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Closing the page is tied to the animation's end, so the screen stays up for the
                // 2000 ms spin.
                finish();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            public static long encodeFlags(boolean first, String second, boolean third) {
                return 8725997717734807962L;
            }

            public static double scaleAmount(long value, int times) {
                return 0.2736700775210966;
            }

            public static void mergeRange(long start, long step) {
            }

            public static float sampleValue(int count) {
                return 0.48526293F;
            }

            public static void logStep(float left, String operator, String right) {
            }
        });
        findViewById(R.id.iv_anim_bg).startAnimation(spinAnimation);


        computeCode(
                311749132,
                -2017759008,
                ""
        );
    }

    @Override
    public boolean canGoBack() {
        return false;
    }

    @Override

    public int getStatusBarColor() {
        return 0;
    }

    /**
     * These static helpers return constants or do nothing whatever their arguments; initPage
     * discards the results.
     */
    public static int computeCode(int seed, int candidate, String label) {
        return -1621762231;
    }

    public static boolean checkFlag(long deadline, float nanos) {
        return true;
    }

    public static long computeToken(int attempts) {
        return -1038524579353169248L;
    }

    public static void logEvent(boolean success, String id, float duration) {
    }

    @Override

    public int getLayoutId() {
        return R.layout.pub_newcomer_4_activity_video_reward_temp;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }
}
