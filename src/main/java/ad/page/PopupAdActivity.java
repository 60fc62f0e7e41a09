/*
 * Shows a single popup ad and controls when and how the user can close it. onCreate reads the ad
 * code and translucent flag from the intent, sizes the ad from the screen orientation, looks up
 * the ad through AdDispatcher and finishes early if there is none. It then binds the views and the
 * close handler and attaches the ad view. A countdown keeps the close button disabled until it
 * runs out and restarts when the ad reports it was shown. The close handler's outcome depends on
 * channelId, adClicked, adShown and closeRequested.
 */
package ad.page;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.drama.billionwatch.R;
import app.ads.model.AdInfo;
import app.ads.model.AdRequestParams;

import render.AdView;

import app.device.AdDispatcher;
import app.device.AdViewFactory;
import app.device.DisplayUtils;
import app.device.DeviceInfoUtils;

import text.StringDecoder;

public class PopupAdActivity extends AppCompatActivity {

    private RelativeLayout rootLayout, adContainer;
    private ImageView closeImage;

    private RelativeLayout closeLayout;

    private TextView countTextView;

    private CountDownTimer countDownTimer;

    private AdView adView;
    private AdInfo adInfo;

    private AdRequestParams adRequest;

    /**
     * Set by the first close tap when a channel style exists; the next tap then finishes the
     * activity.
     */
    private boolean closeRequested;

    /**
     * channelId stays 0 unless the ad carries a channel, and 0 makes any close tap finish at once.
     */
    private int adWidth, channelId;

    private String adCode;

    /**
     * adShown is set by the ad's show callback and adClicked by its click callback; both start
     * false.
     */
    private boolean adShown = false, translucent, adClicked = false;

    private int orientation = AdRequestParams.VIDEO_ORIENTATION_VERTICAL;

    /**
     * 展示广告
     */
    private void showAd() {
        // loadAd needs adInfo and adRequest from readIntentExtras and the views from initViews.
        loadAd(adContainer);
        resizeContainer();
    }


    /**
     * 设置弹窗样式
     */
    private void applyTranslucentTheme(boolean translucent) {
        if (translucent) {
            rootLayout.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
            setTheme(R.style.QFQFullTranslucentTheme);
            closeLayout.setBackground(getDrawable(R.mipmap.qfq_reward_countdown_black_close));
        }
    }

    private boolean isPortrait() {
        Configuration cf = getResources().getConfiguration(); //获取设置的配置信息
        int ori = cf.orientation; //获取屏幕方向
        return ori == cf.ORIENTATION_PORTRAIT;
    }

    /**
     * 读取传递过来的参数， 如果参数不合法，不进行广告展示，主动finish该Activity
     */
    private void readIntentExtras() {
        // An empty or missing ad code ends the activity before any ad lookup.
        adCode = getIntent().getExtras().getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        translucent = getIntent().getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        if (DeviceInfoUtils.isNullOrEmpty(adCode)) {
            finish();
            return;
        }
        computeAdSize();
        // Height 0 is passed with the computed width, and computeAdSize must run first so that
        // adWidth and orientation are set.
        adRequest = new AdRequestParams.Builder().adCode(adCode).adViewAcceptedSize(adWidth, 0).orientation(orientation).build();
        adInfo = AdDispatcher.getAd(adRequest.getAdCode(), 0);
        if (adInfo == null || DeviceInfoUtils.isNullOrEmpty(adInfo.getAdId())) {
            finish();
            return;
        }

        if (!DeviceInfoUtils.isNullOrEmpty(adInfo.getChannel())) {
            // Stays 0 when the ad has no channel.
            channelId = AdDispatcher.getOriginalityStyle(adCode, adInfo.getChannel());
        }
    }


    /**
     * 重置广告大小
     */
    private void resizeContainer() {
        // Only the width is overridden; the container keeps its layout height.
        ViewGroup.LayoutParams lp = adContainer.getLayoutParams();
        lp.width = adWidth;
        adContainer.setLayoutParams(lp);
    }

    /**
     * 如果用户还没看到广告就关闭广告界面, finish activity
     */
    private void finishIfAdNotShown() {
        // On the first close tap, an ad that has not reported being shown closes at once; a shown
        // ad stays open until a second tap.
        if (!adShown) {
            finish();
            return;
        }
        try {
            int[] location = new int[2];
            adContainer.getLocationOnScreen(location);
        } catch (Exception e) {

        }
    }

    /**
     * 广告关闭按钮初始化
     */
    private void initViews() {
        rootLayout = findViewById(R.id.qfq_pop_ad_root_rl);
        adContainer = findViewById(R.id.qfq_pop_ad_container);
        closeLayout = findViewById(R.id.qfq_pop_ad_close_rl);
        // Stays disabled until the countdown reaches zero.
        closeLayout.setEnabled(false);
        closeImage = findViewById(R.id.qfq_pop_ad_close_iv);
        countTextView = findViewById(R.id.qfq_pop_ad_count_tv);
        //点击关闭
        closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 没有渠道样式时点击后直接关闭
                if (channelId == 0) {
                    finish();
                    return;
                }

                // 广告被点击后直接关闭
                if (adClicked) {
                    finish();
                    return;
                }

                //第一次点击关闭
                if (!closeRequested) {
                    closeRequested = true;
                    finishIfAdNotShown();
                } else {
                    finish();
                    overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
                }
            }
        });
        // Runs after readIntentExtras so the translucent flag is already read.
        applyTranslucentTheme(translucent);
    }

    /**
     * 创建关闭广告按钮的时间，没有关闭时间默认为３s
     */
    private CountDownTimer createCountdownTimer(int countSec) {
        closeLayout.setEnabled(false);

        // One extra second is added so the display counts down to zero: countSec 3 gives 4000 ms,
        // and a non-positive countSec also falls back to 4000 ms.
        long millis = 4 * 1000;
        // 关闭时间合法才使用
        if (countSec > 0) {
            millis = (countSec + 1) * 1000L;
        }

        countDownTimer = new CountDownTimer(millis, 1000) {
            @Override
            public void onFinish() {
                // Makes sure the close button is shown and enabled even if no tick reached zero.
                countTextView.setText("");
                closeImage.setVisibility(View.VISIBLE);
                closeLayout.setEnabled(true);
                closeLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 3999 ms shows "3" and anything under 1000 ms
                // gives 0, which enables closing.
                int second = (int) (millisUntilFinished) / 1000;
                if (second > 0) {
                    countTextView.setText(second + "");
                    closeImage.setVisibility(View.GONE);
                } else {
                    countTextView.setText("");
                    closeImage.setVisibility(View.VISIBLE);
                    closeLayout.setEnabled(true);
                }
            }
        };
        return countDownTimer;
    }

    /**
     * 根据横竖屏计算广告大小
     */
    private void computeAdSize() {
        int screenWidth;
        if (isPortrait()) {
            screenWidth = DisplayUtils.getScreenWidth(this);
            // Portrait uses the full screen width minus dpToPx of 76 (38 per side), so a 1080 px
            // screen where that is 228 px gives 852.
            adWidth = screenWidth - DisplayUtils.dpToPx(this, 38 * 2);
            orientation = AdRequestParams.VIDEO_ORIENTATION_VERTICAL;
        } else {
            screenWidth = DisplayUtils.getScreenWidth(this) / 2;
            // Landscape uses half the screen width minus dpToPx of 47, since 94 / 2 is integer
            // division.
            adWidth = screenWidth - DisplayUtils.dpToPx(this, 94 / 2);
            orientation = AdRequestParams.VIDEO_ORIENTATION_HORIZONTAL;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Sets the fade-in animation before the activity is created.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_pop_ad);
        isPortrait();
        // Must precede initViews and showAd, which use the flag, ad info and request it sets.
        readIntentExtras();
        initViews();
        showAd();
    }

    /**
     * 在广告展示逻辑中重新计算倒计时和控制显示操作
     */
    public void restartCloseCountdown() {
        // Cancels the earlier timer so two timers never update the same views.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // 逻辑兜底, 这里会显示
        closeLayout.setVisibility(View.VISIBLE);

        // Starts a fresh 4000 ms countdown once the ad is shown.
        createCountdownTimer(3).start();
    }

    /**
     * 请求广告
     */
    public void loadAd(RelativeLayout adContainer) {
        // Finishes when the factory cannot build a view for this ad.
        adView = AdViewFactory.create(adInfo, adRequest, this);
        if (adView == null) {
            finish();
            return;
        }

        // A click sets adClicked, a show sets adShown and restarts the countdown, and an error
        // reveals the close area, which stays disabled until the countdown enables it.
        adView.attach(adContainer, new ad.nativeview.AdEventListener() {
            @Override
            public void onAdClicked() {
                adClicked = true;
            }

            @Override
            public void onAdShow() {
                adShown = true;
                restartCloseCountdown();
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                closeLayout.setVisibility(View.VISIBLE);
            }
        });
        // Starts right after attach, before any show callback arrives.
        startCloseCountdown();
    }

    /**
     * 在广告展示之前调用倒计时
     */
    private void startCloseCountdown() {
        // The close area is hidden but keeps its layout space until the countdown's onFinish makes
        // it visible.
        closeLayout.setVisibility(View.INVISIBLE);

        // 默认三秒可以关闭
        createCountdownTimer(3).start();
    }
}
