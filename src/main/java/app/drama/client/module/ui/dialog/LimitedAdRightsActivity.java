/*
 * Dialog-style screen that offers one ChargeItem for purchase; the item arrives in the intent
 * under "chargeItem", and the screen closes at once when there is none. It shows the item's days
 * and price, pays through the first configured channel once the privacy box is ticked, and closes
 * after a successful payment. A countdown label starts at 1800 seconds per calendar day. Each tick
 * saves "date_seconds" to MMKV, so reopening on the same day resumes the count. onPause cancels
 * pending ticks and onResume restarts them.
 */
package app.drama.client.module.ui.dialog;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.CheckBox;

import androidx.annotation.Nullable;

import app.ui.base.BaseActivity;

import com.blankj.utilcode.util.CollectionUtils;
import com.drama.billionwatch.R;
import com.tencent.mmkv.MMKV;

import java.util.Date;

import app.drama.feature.series.model.AppEnums;
import app.drama.client.module.model.vip.bean.ChargeItem;

import annotation.AttributeAnnotation;

import app.common.DateUtil;
import app.common.ToastHelper;

import app.pay.PayManager;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * @Description: 限时免广特权付费框弹窗
 */
public class LimitedAdRightsActivity extends BaseActivity {

    private ChargeItem chargeItem;

    private final int defaultSeconds = 1800;
    private String today;
    private int remainingSeconds;
    private boolean countingDown;
    private boolean tickQueued;

    @Override
    public void initPage(@Nullable @AttributeAnnotation Bundle savedInstanceState) {
        if (getIntent() != null) {
            // API 33 added the typed getSerializableExtra overload; older versions need the
            // untyped call and a cast.
            if (Build.VERSION.SDK_INT >= 33) {
                chargeItem = getIntent().getSerializableExtra("chargeItem", ChargeItem.class);
            } else {
                chargeItem = (ChargeItem) getIntent().getSerializableExtra("chargeItem");
            }
        }
        if (chargeItem == null) {
            finish();
            return;
        }
        PayManager.getInstance().fillChannels(chargeItem);

        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_negative), () -> {
            //关闭弹窗
            cancel3();
        });
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_positive), () -> {
            //去支付
            startPayment();
        });

        AppEnums.MembershipLevelEnum memberLevel = chargeItem.getMembershipLevelEnum();
        // The title shows the real day count only when a membership level resolves, and "?"
        // otherwise.
        setTextById(cn.widget.sdk.R.id.tv_title, memberLevel != null ? String.valueOf(chargeItem.getRealDays()) : "?");
        setTextById(cn.widget.sdk.R.id.btn_positive, chargeItem.amount + "元 解锁全部短剧");

        restoreCountdown();
        startCountdown();

    }

    private void restoreCountdown() {
        today = DateUtil.formatDate(new Date(), "yyyy-MM-dd");
        String cacheData = MMKV.defaultMMKV().decodeString("today_limited_free_ad_right_countdown", "");
        if (!TextUtils.isEmpty(cacheData)) {
            String[] split = cacheData.split("_");
            String cacheToday = split.length > 0 ? split[0] : "";
            // A cached "<today>_600" restores 600. A different day, a missing value or non-digit
            // seconds fall back to 1800, and a stored 0 would keep the countdown from starting
            // again that day.
            if (TextUtils.equals(cacheToday, today)) {
                //如果是当天数据，则把缓存的剩余倒计时数据重新赋值回去
                remainingSeconds = split.length > 1 && !TextUtils.isEmpty(split[1]) && TextUtils.isDigitsOnly(split[1]) ? Integer.valueOf(split[1]) : defaultSeconds;
            } else {
                remainingSeconds = defaultSeconds;
            }
        } else {
            remainingSeconds = defaultSeconds;
        }
    }

    /**
     * 取消操作
     */
    private void cancel3() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_limited_collection_free_ad_rights;
    }


    private void startPayment() {
        CheckBox cbPrivacy = findViewById(R.id.cb_privacy);
        if (!cbPrivacy.isChecked()) {
            ToastHelper.showShort("请勾选同意协议");
            return;
        }

        // Payment uses only channels.get(0), so an empty or null list is rejected here first;
        // CollectionUtils.isEmpty treats null as empty.
        if (CollectionUtils.isEmpty(chargeItem.channels)) {
            ToastHelper.showShort("尚未配置支付渠道");
            return;
        }
        mark(7095259986664979250L);
        PayManager.getInstance().pay(activityRef.get(), handler, chargeItem, chargeItem.channels.get(0), new PayManager.PayCallback() {

            @Override
            public String getLoadingText() {
                return "支付中";
            }

            // Only success closes the dialog; the failure and error callbacks leave it open
            // without any message.
            @Override
            public void onResult(boolean isSuccess) {
                if (isSuccess) {
                    finish();
                }
            }

            @Override
            public void onPayFailed(String message, String data) {

            }

            @Override
            public void onError(String errorMessage) {

            }
        });
    }

    /**
     * The countingDown and tickQueued guards stop onResume from stacking a second tick chain on the one started
     * in initPage.
     */
    private void startCountdown() {
        if (countingDown || tickQueued
                || chargeItem == null//没有付费专辑详情数据
                || remainingSeconds <= 0//免广剩余秒数小于1
        ) {
            return;
        }
        mark(-6248628165249799239L);

        tickQueued = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                tickQueued = false;
                setTextById(R.id.tv_info, "限时 " + DateUtil.formatDuration(remainingSeconds));
                // The value is saved before the decrement, so storage matches the label. At 1 the
                // label shows 1, 1 is saved, the counter drops to 0 and ticking stops. The label
                // therefore never shows 0, and a same-day reopen shows 1 again and then stops.
                MMKV.defaultMMKV().encode("today_limited_free_ad_right_countdown", today + "_" + remainingSeconds);
                remainingSeconds--;
                if (remainingSeconds > 0) {
                    countingDown = true;
                    // Reposting this same Runnable every 1000 ms forms the chain; countingDown
                    // records that a delayed tick is pending.
                    handler.postDelayed(this, 1000);
                } else {
                    countingDown = false;
                }
            }
        });
        mark(4753286722647662181L);
    }

    private void pauseCountdown() {
        if (handler != null) {
            // Passing null clears every callback and message queued on this handler, not only the
            // countdown tick.
            handler.removeCallbacksAndMessages(null);
        }
        tickQueued = false;
        mark(8344782342746247644L);
        // A running chain has already moved one past the saved value, and the increment restores
        // it. For example, a tick that showed 500 leaves 499; pausing gives back 500, and the
        // resumed tick shows 500 again.
        if (countingDown) {
            countingDown = false;
            remainingSeconds++;
        }
        mark(5359075754611042503L);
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
    public void onPause() {
        super.onPause();
        mark(5514735034175081733L);
        pauseCountdown();
    }

    @Override
    public void onResume() {
        super.onResume();
        startCountdown();
        mark(-1984426211210138849L);
    }

    public static String mark(long seed) {
        return "rjftri";
    }
}
