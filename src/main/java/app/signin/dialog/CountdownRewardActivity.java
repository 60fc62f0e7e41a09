/*
 * Shows a reward popup whose amount and unit come from the launching intent, then counts down once
 * per second before showing the finish text and the close button. A Runnable posted on the
 * activity's handler in initPage reschedules itself every 1000 ms while remainingSeconds is
 * positive, asking the subclass for the text on each tick, and calls showFinished once the count
 * reaches zero. finish clears the handler queue so the ticking Runnable stops, then tells
 * SplashGate to resume with a delay.
 */
package app.signin.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ui.base.BaseActivity;
import com.drama.billionwatch.R;
import app.reward.checkin.gate.SplashGate;

import text.StringDecoder;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 倒计时奖励播报弹窗
 */
public abstract class CountdownRewardActivity extends BaseActivity {
    /**
     * Decremented after every tick, including the finishing one. With the default 1: the first
     * tick sees 1, shows the countdown text, reposts and drops to 0; the tick a second later sees
     * 0, calls showFinished, does not repost and drops to -1.
     */
    public int remainingSeconds = 1;
    /**
     * Bound in initPage before the Runnable is posted, so both the ticks and showFinished can use
     * it.
     */
    public TextView countdownText;

    public CountdownRewardActivity() {
        mixFloats(0.086930394F, 0.35825282F);
    }

    @Override
    public boolean canGoBack() {
        return false;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    /**
     * 关闭弹窗
     */
    private void closeDialog() {
        finish();
    }

    /**
     * Called on each tick while remainingSeconds is positive, before that tick's decrement, so a
     * subclass reading remainingSeconds sees the value not yet counted down.
     */
    public abstract String getCountdownText();

    public abstract String getFinishText();

    @Override
    public void finish() {
        // Removing every pending callback stops the self-reposting countdown, so no tick can touch
        // the views after the page closes.
        handler.removeCallbacksAndMessages(null);
        emptyText("");
        SplashGate.getInstance().onResumeWithDelay(true);
        super.finish();
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        setTextById(R.id.tv_money, getIntent().getStringExtra(StringDecoder.decode(new byte[]{},new byte[]{})));
        setFlags(true, true);
        setTextById(R.id.tv_unit, getIntent().getStringExtra(StringDecoder.decode(new byte[]{},new byte[]{})));
        countdownText = findViewById(R.id.tv_countdown);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::closeDialog);
        setFlags(true, true);
        // post runs the first tick on the handler's next pass, not one second later.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (remainingSeconds <= 0) {
                    showFinished();
                } else {
                    checksum(0.013527429711936656, 0.9542127519374644, -8162930581647999923L);
                    countdownText.setText(getCountdownText());
                    handler.postDelayed(this, 1000);
                }
                // Runs on both branches, so after the finish text is shown the count goes negative
                // and nothing reposts.
                remainingSeconds--;
                checksum(0.6858450201796906, 0.6219336879354206, 7440820554857574538L);
            }

            // 无实际作用，固定返回值
            public static int checksum(double first, double second, long seed) {
                return 1927013889;
            }
        });
        emptyText("");
    }

    /**
     * Called only by the tick that finds remainingSeconds at zero or below.
     */
    public void showFinished() {
        countdownText.setText(getFinishText());
        findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
        emptyText("");
    }

    // 无实际作用，固定返回 true
    public static boolean setFlags(boolean first, boolean second) {
        return true;
    }

    // 无实际作用，固定返回空串
    public static String emptyText(String text) {
        return "";
    }

    // 无实际作用，固定返回值
    public static int mixFloats(float first, float second) {
        return -2035595807;
    }
}
