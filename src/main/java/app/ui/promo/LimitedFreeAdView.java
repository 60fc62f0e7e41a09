/*
 * A banner for a limited free ad-rights offer that shows a daily countdown of up to 30 minutes,
 * and only to users who are not logged in. The constructor hides the view, restores today's
 * remaining seconds from MMKV and requests the recharge options, keeping the one with optionType
 * 1. updateVisibility decides whether to show the banner and run the countdown. It is called when
 * the options arrive, on lifecycle resume and from resume(), while pause() and lifecycle pause
 * stop the ticks. Each tick runs on the main looper once a second and saves "date_seconds", so a
 * new instance on the same day continues from where the last one stopped. A tap opens
 * LimitedAdRightsActivity with the chosen item.
 */
package app.ui.promo;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.CollectionUtils;
import com.drama.billionwatch.R;
import com.tencent.mmkv.MMKV;

import java.util.Date;

import app.drama.client.module.ui.dialog.LimitedAdRightsActivity;
import app.drama.client.module.model.vip.bean.ChargeItem;

import app.pay.LoginManager;

import app.common.DateUtil;
import app.common.RequestBuilder;

import response.RechargeIndexResponse;

import sdk.AdManager;
import ad.service.HttpCallback;

import vch.qqf.common.utils.QfqFunctionUtil;

public class LimitedFreeAdView extends FrameLayout {

    /**
     * 30 * 60 = 1800 seconds, the starting value for each new day.
     */
    private final int defaultCountdown = 30 * 60;
    private ChargeItem chargeItem;
    private Lifecycle lifecycle;
    private Handler handler;
    private DefaultLifecycleObserver lifecycleObserver;
    /**
     * 倒计时，单位:秒
     */
    private int countdownSeconds;
    /**
     * inBackground starts true, so no countdown runs until the bound lifecycle reports onResume;
     * paused is set only by pause().
     */
    private boolean inBackground = true, paused;
    private boolean jumpedToRecharge;
    /**
     * True after a tick has shown and decremented a value; stopCountdown uses it to give that
     * second back.
     */
    private boolean countedDown;
    /**
     * The date of the last loadCountdown, used as the prefix of the saved countdown key value.
     */
    private String today;

    public LimitedFreeAdView(@NonNull Context context) {
        this(context, null);
    }

    public LimitedFreeAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LimitedFreeAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public LimitedFreeAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        inflate(context, R.layout.view_limited_collection_free_ad_rights, this);
        // 先隐藏
        setVisibility(GONE);

        // Loaded before the request, so countdownSeconds is valid whenever the response triggers
        // updateVisibility.
        loadCountdown();

        final RequestBuilder requestBuilder = RequestBuilder.createPostWithPath(
                AdManager.getConfig().getBaseUrl(), "playlet/recharge-index");
        requestBuilder.addParam("optionType", 1)
                .send(new HttpCallback.JsonCallback<RechargeIndexResponse>() {

                    @Override
                    public Class<RechargeIndexResponse> getClazz() {
                        return RechargeIndexResponse.class;
                    }

                    @Override
                    public void onSuccess(RechargeIndexResponse config) {
                        if (null != config && CollectionUtils.isNotEmpty(config.options)) {
                            // If no option has optionType 1, chargeItem stays null and
                            // updateVisibility keeps the view gone.
                            chargeItem = CollectionUtils.find(config.options, item -> item.optionType == 1);
                            updateVisibility();
                        }
                    }
                });

        QfqFunctionUtil.setClickEvent(this, this::openRecharge);
    }

    private void openRecharge() {
        getContext().startActivity(new Intent(getContext(), LimitedAdRightsActivity.class).putExtra("chargeItem", chargeItem));
        // Makes the next updateVisibility reload the countdown from storage instead of continuing
        // the in-memory value.
        jumpedToRecharge = true;
    }

    private boolean isSameText(String s1, String s2) {
        return TextUtils.equals(s1, s2);
    }

    /**
     * 加载倒计时
     */
    private void loadCountdown() {
        // The saved value has the form "<date>_<seconds>". For example, today's date with "754"
        // restores 754 seconds, while another day's date or a non-digit seconds part gives 1800. A
        // saved "0" restores 0, which keeps the view hidden for the rest of that day.
        today = DateUtil.formatDate(new Date(), "yyyy-MM-dd");

        // 读取上次倒计时
        final String savedLastCountdown = MMKV.defaultMMKV().decodeString("today_limited_free_ad_right_countdown", "");
        if (!TextUtils.isEmpty(savedLastCountdown)) {
            final String[] split = savedLastCountdown.split("_");
            final String savedDate = split.length > 0 ? split[0] : "";
            if (isSameText(savedDate, today)) {
                countdownSeconds = split.length > 1 && !TextUtils.isEmpty(split[1]) && TextUtils.isDigitsOnly(split[1])
                        ? Integer.valueOf(split[1]) : defaultCountdown;
            } else {
                // 每天初始化为30分钟
                countdownSeconds = defaultCountdown;
            }
        } else {
            // 每天初始化为30分钟
            countdownSeconds = defaultCountdown;
        }
    }

    /**
     * 今天观看广告解锁的次数是否超过2次
     */
    private boolean shouldShowAd() {
        // A date change since the last load resets the countdown for the new day before the ad
        // count is checked.
        final String currentDate = DateUtil.formatDate(new Date(), "yyyy-MM-dd");
        if (!TextUtils.equals(currentDate, today)) {
            loadCountdown();
        }

        final String lastCountString = MMKV.defaultMMKV().decodeString("today_watch_ad_2_block_count", "");
        if (!TextUtils.isEmpty(lastCountString)) {
            String[] split = lastCountString.split("_");
            final String savedDate = split.length > 0 ? split[0] : "";
            if (isSameText(savedDate, DateUtil.formatDate(new Date(), "yyyy-MM-dd"))) {
                final int count = split.length > 1 && !TextUtils.isEmpty(split[1]) && TextUtils.isDigitsOnly(split[1])
                        ? Integer.valueOf(split[1]) : 0;
                // True only when today's stored count is at least 3. For example, "<today>_3"
                // returns true, while "<today>_2" or an entry from another day returns false.
                return count > 2;
            }
        }
        return false;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removing the observer and the pending ticks stops callbacks into a view that is no
        // longer attached.
        if (null != lifecycle && lifecycleObserver != null) {
            lifecycle.removeObserver(lifecycleObserver);
        }
        cancelCountdown();
    }

    /**
     * 暂停倒计时
     */
    public void stopCountdown() {
        // Does nothing while the view is active. Each tick shows and saves N and then leaves N-1
        // in memory, so adding one back makes the countdown resume at the N that was on screen.
        if (paused || inBackground) {
            cancelCountdown();

            if (countedDown) {
                countdownSeconds++;
                countedDown = false;
            }
        }
    }

    public void pause() {
        paused = true;
        stopCountdown();
    }

    public void resume() {
        if (paused) {
            paused = false;
            updateVisibility();
        }
    }

    private void cancelCountdown() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Replaces any earlier observer. A lifecycle that is already resumed delivers onResume to the
     * new observer right away, which runs updateVisibility.
     */
    public void bindLifecycle(LifecycleOwner lifecycleOwner) {
        lifecycle = lifecycleOwner == null ? null : lifecycleOwner.getLifecycle();
        if (null != lifecycle) {
            if (lifecycleObserver != null) {
                lifecycle.removeObserver(lifecycleObserver);
                lifecycleObserver = null;
            }
            lifecycleObserver = new DefaultLifecycleObserver() {

                @Override
                public void onResume(@NonNull LifecycleOwner owner) {
                    inBackground = false;
                    updateVisibility();
                }

                @Override
                public void onPause(@NonNull LifecycleOwner owner) {
                    inBackground = true;
                    stopCountdown();
                }
            };
            lifecycle.addObserver(lifecycleObserver);
        }
    }

    private void startCountdown() {
        if (null == handler) {
            handler = new Handler(Looper.getMainLooper());
        }
        // Cancelling first keeps a single tick chain, even when updateVisibility restarts the
        // countdown while it is running.
        cancelCountdown();
        handler.post(new Runnable() {
            @Override
            public void run() {
                // At zero the chain stops rather than reposting, and the banner hides itself.
                if (countdownSeconds <= 0) {
                    countedDown = false;
                    setVisibility(GONE);
                    return;
                }

                ((TextView) findViewById(R.id.tv_countdown)).setText(DateUtil.formatDuration(countdownSeconds));
                // Saved before the decrement, so the stored seconds equal the value on screen.
                MMKV.defaultMMKV().encode("today_limited_free_ad_right_countdown", today + "_" + countdownSeconds);
                countdownSeconds--;
                countedDown = true;

                handler.postDelayed(this, 1000);
            }
        });
    }

    public void updateVisibility() {
        if (inBackground || paused) {
            return;
        }

        if (!LoginManager.getInstance().isLoggedIn()) {
            // Hidden when limited-free is off, the ad count is not positive, shouldShowAd is false
            // or no charge item was found.
            if (!AdManager.getInstance().isLimitedFreeEnabled() || AdManager.getInstance().getCount() <= 0
                    || !shouldShowAd() || chargeItem == null) {
                if (getVisibility() == VISIBLE) {
                    setVisibility(GONE);
                }
                return;
            }

            // After the countdown reached zero or the user returned from recharge, the value is
            // reloaded from storage. A new day gives 1800, while the same day keeps the saved
            // value.
            if (countdownSeconds <= 0 || jumpedToRecharge) {
                jumpedToRecharge = false;
                cancelCountdown();
                loadCountdown();
                if (countdownSeconds <= 0) {
                    if (getVisibility() == VISIBLE) {
                        setVisibility(GONE);
                    }
                    return;
                }
            }

            startCountdown();
            if (getVisibility() != VISIBLE) {
                setVisibility(VISIBLE);
            }
        } else {
            // Logged-in users never see the banner, and no countdown is started for them.
            if (getVisibility() == VISIBLE) {
                setVisibility(GONE);
            }
        }
    }

}
