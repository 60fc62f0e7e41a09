/*
 * Shows the text passed in the "data" extra while a background image spins one full turn over two
 * seconds. The activity finishes itself when that rotation ends. If the activity is destroyed
 * first, onDestroy cancels the animation.
 */
package app.sdk.core.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.drama.billionwatch.R;

import app.support.StatusBarUtils;

/**
 * 视频激励
 */
public class VideoRewardActivity extends AppCompatActivity {

    private RotateAnimation spinAnimation;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        checkpoint();

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activit_video_reward);

        Intent viewIntent = getIntent();
        checkpoint();

        // Without an intent the content view keeps whatever text the layout gives it.
        if (viewIntent != null) {
            String contentText = viewIntent.getStringExtra("data");
            TextView rewardContent = findViewById(R.id.tv_content);
            rewardContent.setText(contentText);
        }

        checkpoint();
        // Rotates 0 to 360 degrees around the view's own centre.
        spinAnimation = new RotateAnimation(0f, 360f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);

        // No repeat count is set, so the spin runs once and the screen lasts about two seconds.
        spinAnimation.setDuration(2000);
        spinAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The end of the single rotation is the only place the screen closes itself.
                VideoRewardActivity.this.finish();
                record(0.2966378262214051);
            }

            // Has no effect; always returns true.
            public static boolean isReady(double value, int count, boolean flag) {
                return true;
            }

            // Has no effect.
            public static void record(double value) {
            }

            // Has no effect; always returns the same value.
            public static int statusCode(boolean flag, int value, String text) {
                return -35080452;
            }

            // Has no effect; always returns true.
            public static boolean isActive() {
                return true;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        checkpoint();
        findViewById(R.id.iv_anim_bg).startAnimation(spinAnimation);
    }

    @Override
    public void onDestroy() {

        // Cancelling stops the rotation when the activity goes away before the spin ends.
        if (spinAnimation != null) {
            checkpoint();
            spinAnimation.cancel();
        }

        super.onDestroy();
    }

    // Has no effect.
    public static void checkpoint() {
    }
}
