/*
 * Shows a reward amount and unit received as intent extras, then runs a short countdown on the
 * bottom button before turning it into a close control. initPage posts a Runnable on the base
 * class handler that keeps rescheduling itself. That Runnable reads and decrements
 * remainingSeconds through the static accessors and calls showFinalState once the count reaches
 * zero. Both close paths end in the overridden finish, which reports a positive result to
 * SplashGate before closing.
 */
package app.reward.newcomer;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import annotation.AttributeAnnotation;

import app.ui.base.BaseActivity;
import com.drama.billionwatch.R;
import app.reward.checkin.gate.SplashGate;

import text.StringDecoder;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 奖励结果弹窗（由 RewardLoadingActivity 跳入）
 * <p>
 * 展示奖励金额和单位，底部按钮先显示倒计时，倒计时结束后切换按钮样式并显示关闭按钮，
 * 点击按钮或关闭按钮都会关闭页面。
 * <p>
 * 金额和单位来自 intent extras。
 */
public class CountdownRewardActivity extends BaseActivity {
    /** 倒计时初始秒数 */
    private static final int COUNTDOWN_SECONDS = 1;

    /** 剩余秒数（每次 tick 递减），同时用作按钮上显示的数字 */
    private int remainingSeconds;
    /** 底部倒计时按钮，倒计时进行中与结束后分别切换文字、背景和点击行为 */
    private TextView countdownText;

    public CountdownRewardActivity() {
        this.remainingSeconds = COUNTDOWN_SECONDS;
    }

    // ==================== 生命周期 ====================

    /**
     * 初始化页面：显示 intent 中的金额和单位，启动 1 秒一跳的倒计时
     */
    @Override
    public void initPage(@Nullable @AttributeAnnotation Bundle savedInstanceState) {
        // 显示金额和单位
        setTextById(R.id.tv_money,
                getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})));
        // Like the amount above, the unit comes from an extra under a decoded key; getStringExtra
        // returns null when that extra is absent.
        setTextById(R.id.tv_unit,
                getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})));
        // 倒计时期间按钮使用深色背景，到 0 后在 showFinalState 中切换
        this.countdownText = (TextView) findViewById(R.id.tv_countdown);
        this.countdownText.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn_dark);

        // 右上角关闭按钮：点击直接关闭页面
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::dismiss);

        // 启动倒计时：每秒刷新一次按钮文字，到 0 时切换为终态
        handler.post(new Runnable() {
            public void run() {
                // With COUNTDOWN_SECONDS = 1, the first run sees 1, shows it and reposts. One
                // second later it sees 0, calls showFinalState and stops rescheduling, so the
                // final state appears after about one second.
                if (getRemainingSeconds(CountdownRewardActivity.this) <= 0) {
                    CountdownRewardActivity.this.showFinalState();
                } else {
                    // The format string is decoded at run time and receives the current count as
                    // its only argument.
                    getCountdownText(CountdownRewardActivity.this).setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(getRemainingSeconds(CountdownRewardActivity.this))));
                    CountdownRewardActivity.this.handler.postDelayed(this, 1000L);
                }
                // This runs on every tick, including the last, so remainingSeconds ends at -1
                // after showFinalState. The check and the displayed text must read the count
                // before this line.
                decrementRemainingSeconds(CountdownRewardActivity.this);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_np_yb_reward_result;
    }

    // ==================== 倒计时结束：切换按钮样式 ====================

    /**
     * 倒计时到 0 后切换按钮文字和背景，显示关闭按钮，并让按钮可点击关闭页面。
     */
    public void showFinalState() {
        // 切换按钮文字
        this.countdownText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 切换按钮背景
        this.countdownText.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
        // 显示右上角关闭按钮
        findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
        // The bottom button becomes clickable only here; before the countdown ends, this class
        // sets no click handler on it.
        QfqFunctionUtil.setClickEvent(this.countdownText, this::onCloseClicked);
    }

    // ==================== 关闭逻辑 ====================

    /**
     * 底部按钮点击：关闭页面。
     */
    private void onCloseClicked() {
        finish();
    }

    /**
     * 右上角关闭按钮点击：关闭页面。
     */
    private void dismiss() {
        finish();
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
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void finish() {
        // Every exit from this page, from the bottom button or the close icon, reports true to
        // SplashGate before the activity closes.
        SplashGate.getInstance().onPauseRefresh(true);
        super.finish();
    }

    /**
     * This accessor and the two below are how the anonymous Runnable in initPage reads and changes
     * this instance's countdown state.
     */
    public static int getRemainingSeconds(CountdownRewardActivity self) {
        return self.remainingSeconds;
    }

    /**
     * 剩余秒数减一，返回递减前的值。
     */
    public static int decrementRemainingSeconds(CountdownRewardActivity self) {
        // Post-decrement returns the old value; the tick ignores the return value and only needs
        // the side effect.
        return self.remainingSeconds--;
    }

    public static TextView getCountdownText(CountdownRewardActivity self) {
        return self.countdownText;
    }
}
