/*
 * Shows a newcomer reward screen driven by the AdConfig held in UserViewModel's event LiveData,
 * and closes at once with no result if there is none. It shows the first reward as coins or as
 * yuan, loads a feed ad into a container and preloads one kind of video ad. It can also run a
 * one-second countdown that claims the reward by itself. Claiming finishes with RESULT_OK carrying
 * "count" and "unit" extras, and closing finishes with RESULT_OK carrying "reject". Every display
 * and claim is sent as an "npWindows" statistics event, and back is swallowed so the screen leaves
 * only through these paths.
 */
package app.sdk.core.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.drama.billionwatch.R;
import sdk.reward.core.model.AdConfig;
import app.ads.core.facade.AdLoaderFacade;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

import app.user.UserViewModel;

import ad.nativeview.AdEventListener;

import app.support.StatusBarUtils;
import app.support.AdCacheUtil;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * 奖励Dialog
 */
public class NewcomerRewardActivity extends AppCompatActivity {

    /**
     * Button label that the countdown rewrites each second; it is assigned in onCreate before
     * startCountdown can use it.
     */
    private TextView actionText;
    private AdConfig rewardConfig;
    /**
     * Created in the constructor, so it uses the looper of the thread constructing the activity;
     * onDestroy clears its pending ticks.
     */
    private final Handler handler;
    private ViewGroup adContainer;
    /**
     * True only on the first display recorded in preferences, and sent with every statistics
     * event.
     */
    private boolean firstShow;
    private static final String FIRST_SHOW_KEY = "is_first_show_newcomer_reward_dialog";

    public NewcomerRewardActivity() {
        touch(false);
        handler = new Handler();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);

        mark(false, -5670952865526316295L);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_qfq_newcomer_reward);

        rewardConfig = (AdConfig) UserViewModel.getInstance().getEventLiveData().getValue();

        touch(false);

        // Without a config nothing else can be shown, so the screen closes without animation or
        // result and all later code can rely on a non-null rewardConfig.
        if (rewardConfig == null) {
            finish();
            overridePendingTransition(0, 0);
            return;
        }

        mark(true, -4392743582282773140L);
        // The flag is read with a default of true and then stored as false, so it is true on one
        // display only until preferences are cleared.
        firstShow = QfqPreferencesUtil.getBoolean(this, FIRST_SHOW_KEY, true);
        if (firstShow) {
            QfqPreferencesUtil.putBoolean(this, FIRST_SHOW_KEY, false);
        }

        touch(true);
        trackNpEvent(rewardConfig.getFirstReward(), "新人礼Dialog展示");

        adContainer = findViewById(R.id.ad_container);

        touch(false);
        AdLoaderFacade.loadFeedByGroup(this, adContainer, "np_feed", new AdEventListener() {
            @Override
            public void onAdShow() {
                // The white dialog background is applied only once an ad actually shows, so an
                // empty container stays transparent.
                getAdContainer(NewcomerRewardActivity.this).setBackgroundResource(R.drawable.qfq_shape_dialog_white_bg);
                note(false, -1688691817, 5214036658229927719L, -584484434779515730L);
            }

            // Has no effect.
            public static void note(boolean flag, int value, long first, long second) {
            }
        });

        touch(true);
        TextView contentText = findViewById(R.id.tv_content);

        int firstReward = rewardConfig.getFirstReward();

        touch(false);
        String coinText;
        float rewardValue;
        // Rewards above 10000 are shown in units of 10000 with 元, for example 25000 becomes 2.5 元,
        // while exactly 10000 stays 10000 金币.
        if (firstReward > 10000) {
            rewardValue = (float) firstReward / 10000.f;
            coinText = "元";
        } else {
            rewardValue = firstReward;
            coinText = "金币";
        }
        SpannableStringBuilder spannableString = new SpannableStringBuilder();

        touch(false);
        if (firstReward > 10000) {
            // An English locale keeps '.' as the decimal mark, and the unit is drawn at half size,
            // so 25000 appears as "2.5元".
            spannableString.append(String.format(Locale.ENGLISH,"%.1f", rewardValue))
                    .append(coinText, new RelativeSizeSpan(0.5f), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            // The int cast loses nothing here because rewardValue holds firstReward unchanged in
            // this branch.
            spannableString.append(String.format(Locale.getDefault(),"%d", (int) rewardValue))
                    .append(coinText, new RelativeSizeSpan(0.5f), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        contentText.setText(spannableString);

        mark(false, -2719814895745736953L);
        actionText = findViewById(R.id.tv_action);
        View actionView = findViewById(R.id.ll_action);
        // Effectively final copies are needed because the lambda cannot capture variables assigned
        // in both branches above.
        float finalRewardValue = rewardValue;
        String finalCoinText = coinText;
        QfqFunctionUtil.setClickEvent(actionView, () -> {
            claimReward(finalRewardValue, finalCoinText);
        });

        mark(false, 2273287226190366483L);
        // Pulses the button between 100% and 110% around its centre, 500 ms each way, reversing
        // forever.
        ScaleAnimation longAction = new ScaleAnimation(1f, 1.1f, 1f, 1.1f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        longAction.setDuration(500);
        longAction.setFillAfter(true);
        longAction.setRepeatMode(ScaleAnimation.REVERSE);

        mark(false, -4860394350845413172L);
        longAction.setRepeatCount(ScaleAnimation.INFINITE);
        actionView.startAnimation(longAction);

        if (rewardConfig.isAutoGetVideo()) {
            touch(true);
            startCountdown(rewardValue, coinText, rewardConfig.getCountdown());
        }

        AdConfig adConfig = rewardConfig;
        boolean isFullscreenDialog = adConfig != null && adConfig.isShowFullScreenVideo();
        touch(false);
        // Exactly one ad kind is preloaded: fullscreen when the config asks for fullscreen video,
        // rewarded video otherwise, and each only when it is not already cached.
        if (isFullscreenDialog && !AdCacheUtil.isFullscreenCached(this, "np_fullscreen")) {
            AdCacheUtil.preloadFullscreen(this, "np_fullscreen");
        }

        if (!isFullscreenDialog && !AdCacheUtil.isVideoCached(this, "np_reward")) {
            AdCacheUtil.preloadVideo(this, "np_reward");
        }

        touch(true);
        View closeBtn = findViewById(R.id.iv_close);
        // Only visibility depends on the flag; the click handler below is attached either way.
        if (rewardConfig.isNpCloseBtn) {
            closeBtn.setVisibility(View.VISIBLE);
        } else {
            closeBtn.setVisibility(View.GONE);
        }
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> {
            rejectReward();
        });

        mark(false, -6448712882568053286L);
    }

    /**
     * Result for a declined reward: RESULT_OK with reject=true and no count or unit extras.
     */
    private void rejectReward() {
        Intent intent = new Intent();
        mark(true, 6443480874680936691L);
        intent.putExtra("reject", true);
        setResult(Activity.RESULT_OK, intent);
        finish();
        overridePendingTransition(0, 0);

        touch(true);
    }

    /**
     * Recurses through the handler one second per step, for example a start of 3 shows 3s, 2s and
     * 1s, then claims automatically when it reaches 0.
     */
    private void startCountdown(float rewardValue, String coinText, int countdown) {
        if (countdown == 0) {
            touch(true);
            actionText.setText("领 取 奖 励");
            finishWithResult(true, rewardValue, coinText);
            return;
        }

        mark(false, -1358999910434172L);
        actionText.setText(String.format(Locale.getDefault(), "领 取 奖 励(%ds)", countdown));

        // Each tick schedules the next one; onDestroy removes pending ticks so a closed screen
        // never claims.
        handler.postDelayed(() -> {
            onCountdownTick(rewardValue, coinText, countdown);
        }, 1000);
    }

    private void onCountdownTick(float rewardValue, String coinText, int countdown) {
        startCountdown(rewardValue, coinText, countdown - 1);
    }

    /**
     * isFinished marks the countdown path and false marks a button click; only the tracked action
     * label differs, and the result is the same.
     */
    private void finishWithResult(boolean isFinished, float rewardValue, String coinText) {
        mark(true, 1974801650122855707L);
        String action;
        if (isFinished) {
            // The label for the automatic path is decoded from a Base64 literal as UTF-8 text.
            action = new String(Base64Utils.decode("5oyJ6ZKu6Ieq5Yqo54K55Ye76Kem5Y+R"), StandardCharsets.UTF_8);
        } else {
            action = "新人礼按钮点击";
        }

        touch(false);
        trackNpEvent(rewardConfig.getFirstReward(), action);

        Intent intent = new Intent();
        // The reward goes back in display units, for example 2.5 with unit 元 rather than the raw
        // 25000.
        intent.putExtra("count", rewardValue);
        intent.putExtra("unit", coinText);

        mark(false, -5021490554245017973L);
        setResult(Activity.RESULT_OK, intent);
        finish();
        overridePendingTransition(0, 0);
    }

    private void claimReward(float rewardValue, String coinText) {
        finishWithResult(false, rewardValue, coinText);
    }

    /**
     * Both callers pass getFirstReward(), so "gold_number" always holds the raw reward value and
     * not the display value.
     */
    private void trackNpEvent(int rewardValue, String action) {
        touch(true);
        QfqStatistics.create("npWindows")
                .params("gold_number", rewardValue)
                .params("first_time", firstShow)
                .params("np_event", action)
                .send();

        mark(false, 3696147107928579583L);
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        mark(false, 1407210830332468043L);
        super.onDestroy();
    }

    // Back navigation is disabled while the dialog is shown.
    @Override
    public void onBackPressed() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key here, together with the empty onBackPressed, keeps back
        // navigation from closing the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Static accessor that lets the anonymous ad listener reach the container through the activity
     * instance.
     */
    public static ViewGroup getAdContainer(NewcomerRewardActivity it) {
        return it.adContainer;
    }

    // Has no effect; always returns the same value.
    public static double mark(boolean flag, long token) {
        return 0.40508023867001575;
    }

    // Has no effect.
    public static void touch(boolean flag) {
    }

}
