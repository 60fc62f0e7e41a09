/*
 * Shows a check-in red-packet screen whose label advertises the top reward, plays a rewarded video
 * and, when the video reports success, posts the check-in to the server and shows a reward popup.
 * A tap on the open button and a 1.5 s timer both lead to scheduleOpenAction, and loadRewardAd
 * cancels the pending timer once a load starts. The static isCheckinOpen flag is raised in
 * onCreate and lowered when the video callback answers. The screen closes itself when config is
 * missing, when the video fails, or when the check-in request finishes.
 */
package app.sdk.core.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.drama.billionwatch.R;
import sdk.reward.core.net.HttpRequest;
import sdk.reward.core.model.AdConfig;
import app.ads.core.facade.AdLoaderFacade;

import org.json.JSONObject;

import app.user.ApiUrls;
import app.user.UserViewModel;

import analytics.AdHelper;

import ad.nativeview.AdRequest;
import ad.nativeview.VideoUtils;
import ad.nativeview.PopupModel;
import ad.nativeview.VideoShowCallback;

import app.support.AdCacheUtil;
import app.support.StatusBarUtils;
import app.support.ToastUtil;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class CheckinActivity extends AppCompatActivity {
    /**
     * Holds the delayed auto-open runnable, which is cleared in loadRewardAd and onDestroy.
     */
    private Handler handler = new Handler();
    /**
     * Static, so other code can read it; set true in onCreate and false in the rewarded video's
     * onResponse.
     */
    public static boolean isCheckinOpen = false;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_check_in_packet);
        isCheckinOpen = true;
        // The check-in config comes from the shared UserViewModel; without it there is no reward
        // to show, so the screen closes at once.
        AdConfig abConfig = UserViewModel.getInstance().getEventLiveData().getValue();
        if (abConfig == null) {
            finish();
            return;
        }
        int keepDays = abConfig.getCheckinKeepDays();
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        // 放大“最高”后面的数字
        int end = 3;
        // end is the exclusive end of the enlarged span, which starts at index 2 after the
        // two-character prefix: for "最高5元" the span 2..3 covers "5", and for "最高15元" the span 2..4
        // covers "15".
        if (keepDays == 4) {
            stringBuilder.append("最高5元");
        } else if (keepDays == 7) {
            end = 4;
            stringBuilder.append("最高15元");
        } else {
            // Other streak lengths read the top coin amount from a seven-entry list indexed by
            // keepDays; an index outside 0..6 throws, the exception is swallowed, and the text
            // stays empty.
            if (abConfig.getCheckinCoinList() != null && abConfig.getCheckinCoinList().size() == 7) {
                try {
                    String maxCoin = abConfig.getCheckinCoinList().get(keepDays).toString();
                    stringBuilder.append("最高" + maxCoin + "金币");
                    // Covers the whole number: for maxCoin "888" the text is "最高888金币" and the
                    // span runs 2..5.
                    end = maxCoin.length() + 2;
                } catch (Exception e) {

                }
            } else {
                stringBuilder.append("最高1元");
            }
        }
        // If the text stayed empty because of the caught exception, no span is set.
        if (stringBuilder.length() >= end) {
            stringBuilder.setSpan(new RelativeSizeSpan(1.8f), 2, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        TextView contentView = findViewById(R.id.tv_content);
        contentView.setText(stringBuilder);

        findViewById(R.id.iv_open).setOnClickListener(this::onOpenClick);
        handler.postDelayed(() -> scheduleOpenAction(), 1500);
        // Preloads the reward slot only when AdCacheUtil reports it is not cached yet.
        if (!AdCacheUtil.isVideoCached(this, "checkin_RP_reward")) {
            AdCacheUtil.preloadVideo(this, "checkin_RP_reward");
        }
    }

    private void onOpenClick(View openView) {
        scheduleOpenAction();
    }

    private void scheduleOpenAction() {
        // Both triggers pass the same button and a 2000 ms window to QfqFunctionUtil.throttle,
        // with loadRewardAd as the action.
        QfqFunctionUtil.throttle(findViewById(R.id.iv_open), () -> loadRewardAd(), 2000L);
    }

    private void loadRewardAd() {
        // Drops the pending 1.5 s auto-open so it cannot start a second load after a tap has
        // already started one.
        handler.removeCallbacksAndMessages(null);
        // The slot id matches the one preloaded in onCreate.
        AdLoaderFacade.loadRewardedVideo(this,new AdRequest().setCodeId("checkin_RP_reward").setAutoPlay(false), new VideoShowCallback() {
            @Override
            public void onResponse(boolean success, String msg) {
                if (success) {
                    // msg from the ad callback is passed on as the ad code sent with the check-in.
                    callDoCheckin(CheckinActivity.this, msg);
                } else {
                    // A false result closes the screen without any check-in request.
                    finish();
                }
                isCheckinOpen = false;

            }

            @Override
            public void onVideoShow() {
                // Preloads the feed slot that the reward popup in doCheckin uses.
                if (!AdCacheUtil.isFeedCached(CheckinActivity.this, "checkin_multiple_feed")) {
                    AdCacheUtil.preloadFeed(CheckinActivity.this, "checkin_multiple_feed");
                }
            }

            @Override
            public void onVideoSkip() {
                VideoUtils.attachVideoListener(this);
            }
        });
    
    }

    /**
     * Static entry used from the ad callback; it forwards to the private doCheckin on the given
     * activity.
     */
    public static void callDoCheckin(CheckinActivity activity, String codeId) {
        activity.doCheckin(codeId);
    }

    private void doCheckin(String codeId) {
        // checkinType 1 is always sent, and the three ad fields are added only when codeId is
        // non-empty.
        HttpRequest request = HttpRequest.ofSync(ApiUrls.getV2BaseUrl(), "Home/Checkin")
                .putParam("checkinType", 1);
        if (!TextUtils.isEmpty(codeId)) {
            request.putParam("adcode", codeId);
            request.putParam("adtype", 4);
            request.putParam("tadc", AdHelper.resolveDimen(4));
        }
        request.execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                if (jsonObject != null) {
                    // optInt yields 0 when "coin" is missing, and reportCheckin then leaves the
                    // coin parameter out.
                    int coin = jsonObject.optInt("coin");

                    String firstTips = "签到成功";
                    showCoinReward(CheckinActivity.this, coin, firstTips);

                    // The description shows the user's current totals; for example, coin 12000 and
                    // cash 1.2 give "12000≈1.20元".
                    AdLoaderFacade.loadPopWindowWithCallback(CheckinActivity.this, "", new PopupModel()
                            .setTitle("获得奖励")
                            .setCoin(coin)
                            .setFeedKey("checkin_multiple_feed")
                            .setDescription(QfqStringUtil.format("%d≈%.2f元", UserViewModel.getInstance().getCoin(), UserViewModel.getInstance().getCash()))
                            .setAutoClose(true)
                            .setCancelable(true),null );

                } else {
                    ToastUtil.showShortToast(getApplicationContext(), "签到失败，请稍后再试");
                }
            }

            @Override
            public void onError(int httpCode, String errorMsg, String url) {
                super.onError(httpCode, errorMsg, url);
                // Falls back to the generic failure message when the server gives no error text.
                ToastUtil.showShortToast(getApplicationContext(), TextUtils.isEmpty(errorMsg) ? "签到失败，请稍后再试" : errorMsg);
            }

            @Override
            public void onFinish(boolean isOk) {
                super.onFinish(isOk);
                // Closes the screen whatever isOk is.
                finish();
            }
        });
    }

    public static void showCoinReward(CheckinActivity activity, int coin, String title) {
        activity.reportCheckin(coin, title);
    }


    private void reportCheckin(int coin, String event) {
        // Sends one "checkinWindows" event; a zero coin count and an empty event name are left out
        // rather than sent.
        QfqStatistics statistics = QfqStatistics.create("checkinWindows");
        if (coin != 0) {
            statistics.params("checkin_goldearned_number", coin);
        }
        if (!QfqStringUtil.isStringEmpty(event)) {
            statistics.params("checkin_event", event);
        }
        statistics.send();
    }



    @Override
    public void finish() {
        super.finish();
        // Turns off the exit animation, which has to come right after super.finish().
        overridePendingTransition(0, 0);
    }


    @Override
    public void onDestroy() {
        // Removes the pending auto-open so it cannot fire after the activity is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
