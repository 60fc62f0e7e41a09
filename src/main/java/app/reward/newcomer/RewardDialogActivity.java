/*
 * Shows the reward amount from SplashGate's current CheckInState and counts down three seconds
 * before opening RewardLoadingActivity. initPage leaves early through finishWithLogin when the
 * state is missing or invalid; otherwise it builds a styled amount and posts countdownTick on the
 * base class handler. The tick reaching zero and the confirm button both go through goToNextPage.
 * That method removes the pending tick first, so the next page is started only once.
 */
package app.reward.newcomer;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;

import androidx.annotation.Nullable;

import annotation.AttributeAnnotation;

import app.ui.base.BaseActivity;
import com.drama.billionwatch.R;
import app.reward.checkin.gate.SplashGate;

import com.tencent.mmkv.MMKV;

import app.common.ToastHelper;
import app.common.ScaledNumberFormat;

import checkin.CheckInState;

import text.StringDecoder;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 奖励提示弹窗：展示奖励金额和倒计时，倒计时结束后自动跳页
 *
 * 职责：显示奖励金额，启动 3 秒倒计时后自动跳转到 RewardLoadingActivity
 */
public class RewardDialogActivity extends BaseActivity {

    /** 当前奖励状态 */
    private CheckInState userInfo;
    /** 剩余倒计时秒数，每秒 -1，到 0 时自动跳转下一页 */
    private int remainingSeconds = 3;
    /** 每秒触发一次的 tick Runnable，跳转时必须 `removeCallbacks` 避免悬挂回调 */
    private Runnable countdownTick;

    @Override
    public int getLayoutId() { return R.layout.pub_newcomer_4_dialog_np_yb_reward; }
    @Override
    public boolean hasCustomTransition() { return true; }
    @Override
    public boolean canGoBack() { return false; }
    @Override
    public int getStatusBarColor() { return 0; }

    /**
     * 状态为空或无效时直接结束页面，否则展示金额并启动倒计时。
     */
    @Override
    public void initPage(@Nullable @AttributeAnnotation Bundle savedInstanceState) {
        userInfo = SplashGate.getInstance().getCurrentResult();
        if (userInfo == null) {
            ToastHelper.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Both early exits report true to SplashGate even though no amount was shown; the null
            // case also shows a toast first.
            finishWithLogin(true);
            return;
        }
        if (!userInfo.isValid()) {
            // 状态无效，直接结束
            finishWithLogin(true);
            return;
        }

        // 金额粗体，后缀文字 15sp
        SpannableStringBuilder spannable = new SpannableStringBuilder();
        // The formatted amount and a decoded suffix are appended as separate spans, so the suffix
        // is sized on its own while only the amount is bold.
        spannable.append(ScaledNumberFormat.formatScaledNoSuffix(userInfo.amount), new StyleSpan(Typeface.BOLD), 17);
        spannable.append(StringDecoder.decode(new byte[]{}, new byte[]{}), new AbsoluteSizeSpan(15, true), 18);
        setTextById(R.id.tv_money, spannable);

        // 倒计时 Runnable：每秒 -1，到 0 跳转下一页
        countdownTick = () -> {
            // Starting from 3, the tick shows 3, 2 and 1 one second apart, leaving 0. The fourth
            // run, about three seconds after the first, takes the else branch.
            if (remainingSeconds > 0) {
                setTextById(R.id.tv_countdown, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), remainingSeconds));
                remainingSeconds--;
                // Reposts the field rather than the lambda itself; this works because the field is
                // assigned before the first post.
                handler.postDelayed(countdownTick, 1000L);
            } else {
                goToNextPage();
            }
        };
        handler.post(countdownTick);

        // 确认按钮：跳过剩余倒计时直接进下一页
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), this::onConfirmClicked);
        // A boolean flag under a decoded key defaults to true when absent and is cleared the first
        // time this page gets this far. Later visits find it false and leave it unchanged.
        if (MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), true)) {
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        }
    }

    /** 确认按钮点击：直接跳下一页 */
    private void onConfirmClicked() {
        goToNextPage();
    }

    /** 跳转下一页：先移除倒计时回调，避免跳转后 tick 仍被调度。 */
    private void goToNextPage() {
        // Without this, a confirm click during the countdown would leave a tick queued that later
        // starts RewardLoadingActivity a second time.
        handler.removeCallbacks(countdownTick);
        startActivity(new Intent(getApplicationContext(), RewardLoadingActivity.class));
        finish();
    }

    /** 通知流程结果后结束页面。 */
    private void finishWithLogin(boolean success) {
        // Passes the caller's success flag through; both callers in this class pass true.
        SplashGate.getInstance().onPauseRefresh(success);
        finish();
    }
}
