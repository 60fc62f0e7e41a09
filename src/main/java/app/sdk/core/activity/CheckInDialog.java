/*
 * Shows a seven-day check-in screen as an activity, drawn from the AdConfig that UserViewModel's
 * event LiveData emits; each accepted emission replaces checkInData and runs refreshPage, which
 * redraws day cells, buttons and countdown and loads a feed ad. Two paths post to "Home/Checkin":
 * the red-packet path (button or a 5-second auto task) throttles into openRewardPage, waits 2 s,
 * plays a rewarded video and sends checkinType 1 with the ad code; the normal path sends
 * checkinType 0 and offers a doubling popup whose "double" result plays another video and posts
 * "Charge/MultipleDo". One Handler carries the auto check-in, video delay and broadcast loop, and
 * onDestroy clears it along with the timer and the static isShowing flag.
 */
package app.sdk.core.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import sdk.reward.core.R;
import sdk.reward.core.net.HttpRequest;
import sdk.reward.core.model.AdConfig;
import app.ads.core.facade.AdLoaderFacade;
import sdk.shared.dialog.popup.RewardResultActivity;

import app.widget.round.RoundFrameLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import app.user.ApiUrls;
import app.user.UserViewModel;

import analytics.AdHelper;

import adkit.AdCallbackHelper;
import ad.nativeview.AdRequest;
import ad.nativeview.PopupModel;
import adkit.VideoAdCallback;

import app.support.AdCacheUtil;
import support.AdConfigProvider;
import app.support.DensityUtil;
import app.support.StatusBarUtils;
import app.support.ToastUtil;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Activity used as a check-in dialog; nearly every outcome path ends in finish(), whose override
 * removes the exit animation.
 */
public
        class CheckInDialog extends AppCompatActivity {
    private LinearLayout parentLayout;
    private LottieAnimationView[] dayLottieViews;
    private CountDownTimer countDownTimer;
    /**
     * Copied from isDisplayRPBtn on each accepted emission; selects which of the two button
     * layouts the page uses.
     */
    private boolean displayRedPacketBtn;
    private RoundFrameLayout adContainer;
    private TextView[] dayStateViews;
    /**
     * Weak reference to this activity, handed to ad loaders and result popups in place of this.
     */
    private WeakReference<Activity> activityRef;
    private ImageButton closeButton;
    private Button normalButton;
    private TextView checkInInfoView;
    /**
     * Seconds until the next broadcast line, drawn from 2 to 5 in showRandomWinnerText.
     */
    private int refreshIntervalSec = 0;
    /**
     * Static so it spans instances: set in onCreate, cleared in onDestroy, and checked by
     * startCheckinPage so a second copy is not opened while one is shown.
     */
    private static boolean isShowing;

    private ImageView[] dayBgViews;
    /**
     * Stays null until an emission is accepted; canCheckin and refreshPage test for null, other
     * readers assume it is set.
     */
    private AdConfig checkInData;
    private ImageButton redPacketButton;
    private Runnable refreshTask;
    /**
     * Built with the no-argument constructor while the activity is constructed, so its tasks run
     * on the main thread and can touch views.
     */
    private Handler handler = new Handler();
    /**
     * When false, the value LiveData hands over on observe is swallowed and only a later emission
     * is drawn; when true, that first value is drawn at once.
     */
    private boolean isLatestData = false;  // 是否获取最新数据

    /**
     * Kept so a click, a normal check-in or a later refresh can remove the pending auto check-in
     * before it fires.
     */
    private Runnable autoCheckinTask;
    private TextView broadcastView;

    /**
     * Builds a pulse: scale 1 to 1.1 around the view centre and alpha 1 to 0.9, each 500 ms,
     * reversing forever; with a null view the set is built but not started.
     */
    public static void animScaleIn(View view) {
        ScaleAnimation scaleAnimation = new ScaleAnimation(1, 1.1f, 1, 1.1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter( true);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);

        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0.9f);
        alphaAnimation.setDuration(500);
        alphaAnimation.setRepeatCount(1);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setFillAfter( true);

        AnimationSet animationSet = new AnimationSet( true);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);

        if (view != null) {
            view.startAnimation(animationSet);
        }
    }

    /**
     * Reads the LiveData value directly rather than checkInData; it preloads the red-packet video,
     * schedules the video 2 s later and opens VideoRewardActivity with a label describing the top
     * reward.
     */
    private void openRewardPage() {
        AdConfig ad = UserViewModel.getInstance().getEventLiveData().getValue();
        if (ad != null) {
            AdCacheUtil.preloadVideo( activityRef.get(), CHECKIN_RED_PACKET_REWARD);
            // Posted on the shared handler so onDestroy or the close button removes it if the page
            // goes away first.
            handler.postDelayed( this::loadRewardVideo, 2000);

            int day = ad.getCheckinKeepDays();
            String s;
            switch (day) {
                case 4:
                    s = "最高5元";
                    break;
                case 7:
                    s = "最高15元";
                    break;
                default:
                    int coin = 0;
                    if (ad.getCheckinCoinList() != null) {
                        // The keep-days count is the list index, so day 2 reads the third entry;
                        // the size test guards the lookup, and a missing or zero coin falls back
                        // to the fixed text. Example: day 2, list [10,20,30,…] gives coin 30.
                        if (ad.getCheckinCoinList().size() > day) {
                            coin = ad.getCheckinCoinList().get(day);
                        }
                    }
                    if (coin > 0) {
                        s = String.format("最高%d金币", coin);
                    } else {
                        s = "最高1元";
                    }
            }

            Intent intent = new Intent( activityRef.get(), VideoRewardActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra("data", s);
            startActivity(intent);
        }
    }

    /**
     * Red-packet check-in; the ad code, ad type 4 and tadc are added only when a code id came back
     * from the video, otherwise only checkinType 1 is sent.
     */
    private void requestCheckinWithCode(String codeId) {
        HttpRequest request = HttpRequest.ofSync(ApiUrls.getV2BaseUrl(), "Home/Checkin")
                .putParam("checkinType", 1);
        if (!TextUtils.isEmpty(codeId)) {
            request.putParam("adcode", codeId);
            request.putParam("adtype", 4);
            request.putParam("tadc", AdHelper.resolveDimen(4));
        }
        request.execute( new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        // A null body counts as failure; success, null and onError all end in
                        // finish(), so the dialog closes after any reply.
                        if (jsonObject != null) {
                            int coin = jsonObject.optInt("coin");
                            sendCheckinStat( coin, "签到成功");
                            // The popup description shows the user's total coins and cash as
                            // UserViewModel holds them when the reply arrives.
                            RewardResultActivity.start(activityRef.get(), new PopupModel()
                                    .setCoin(coin)
                                    .setFeedKey(CHECKIN_MULTIPLE_FEED_KEY)
                                    .setDescription(QfqStringUtil.format("%d≈%.2f元", UserViewModel.getInstance().getCoin(), UserViewModel.getInstance().getCash()))
                                    .setCloseable( true));
                        } else {
                            ToastUtil.showShortToast(getApplicationContext(), "签到失败，请稍后再试");
                        }
                        finish();
                    }

                    @Override
                    public void onError(int status, String msg, String errorResponse) {
                        super.onError(status, msg, errorResponse);
                        ToastUtil.showShortToast(getApplicationContext(), TextUtils.isEmpty(msg) ? "签到失败，请稍后再试" : msg);
                        finish();
                    }
                });
    }

    /**
     * Runs only when the list has exactly seven entries and writes entries 0, 1, 3, 4 and 5 into
     * the labels of days 1, 2, 4, 5 and 6; days 3 and 7 keep their layout text.
     */
    private void showDayCoins() {
        List<Integer> list = checkInData.getCheckinCoinList();
        if (list != null && list.size() == 7) {
            setTextById(R.id.tv_day1_coin, String.valueOf(list.get(0)));
            setTextById(R.id.tv_day2_coin, String.valueOf(list.get(1)));
            setTextById(R.id.tv_day4_coin, String.valueOf(list.get(3)));
            setTextById(R.id.tv_day5_coin, String.valueOf(list.get(4)));
            setTextById(R.id.tv_day6_coin, String.valueOf(list.get(5)));
        }
    }

    /**
     * Reads checkInData without a null check, so it may only run after an emission has been
     * accepted; a zero coin count or empty event name leaves that parameter out.
     */
    private void sendCheckinStat(int coinnumber, String event) {
        QfqStatistics statistics = QfqStatistics.create("checkinWindows")
                .params("checkin_times", checkInData.getCheckinTimes())
                .params("continuous_checkin_days",checkInData.getCheckinKeepDays())
                .params("account_coins", UserViewModel.getInstance().getCoin())
                .params("windows_type",  checkInData.getCheckinCountdown()==0?"可签到":"不可签到");
        if(coinnumber!=0) {
            statistics.params("checkin_goldearned_number", coinnumber);
        }
        if(!QfqStringUtil.isStringEmpty(event)) {
            statistics.params("checkin_event", event);
        }
        statistics.send();
    }

    /**
     * Each array is in day order, so index i belongs to day i+1; updateDayStates indexes all three
     * arrays with that rule.
     */
    private void initViews() {
        broadcastView = findViewById(R.id.broastTv);
        closeButton = findViewById(R.id.iv_close);
        dayBgViews = new ImageView[]{
                findViewById(R.id.iv_day1_bg),
                findViewById(R.id.iv_day2_bg),
                findViewById(R.id.iv_day3_bg),
                findViewById(R.id.iv_day4_bg),
                findViewById(R.id.iv_day5_bg),
                findViewById(R.id.iv_day6_bg),
                findViewById(R.id.iv_day7_bg)
        };
        dayLottieViews = new LottieAnimationView[]{
                findViewById(R.id.lv_day1),
                findViewById(R.id.lv_day2),
                findViewById(R.id.lv_day3),
                findViewById(R.id.lv_day4),
                findViewById(R.id.lv_day5),
                findViewById(R.id.lv_day6),
                findViewById(R.id.lv_day7)
        };
        dayStateViews = new TextView[]{
                findViewById(R.id.tv_day1_state),
                findViewById(R.id.tv_day2_state),
                findViewById(R.id.tv_day3_state),
                findViewById(R.id.tv_day4_state),
                findViewById(R.id.tv_day5_state),
                findViewById(R.id.tv_day6_state),
                findViewById(R.id.tv_day7_state)
        };
        checkInInfoView = findViewById(R.id.tv_check_in_info);
        // Hidden here; updateCountdown decides whether it shows.
        checkInInfoView.setVisibility(View.GONE);
        redPacketButton = findViewById(R.id.btn_red_packet);
        normalButton = findViewById(R.id.btn_normal);
        adContainer = this.findViewById(R.id.ad_container);
        parentLayout = findViewById(R.id.ll_parent);
    }

    /**
     * Called for every LiveData emission; a null value leaves the current data and page unchanged.
     */
    private  void  onCheckinDataLoaded( AdConfig data){
        // 首次调用，更新了数据，不刷新页面
        if (!isLatestData) {
            isLatestData = true;
            return;
        }

        if (data != null) {
            checkInData = data;

            // The server can switch check-in off, and then the dialog closes instead of redrawing.
            if (!checkInData.isCheckinIsOpen()) {
                finish();
                return;
            }

            displayRedPacketBtn = checkInData.isDisplayRPBtn();
            refreshPage();
        }
    }

    /**
     * Forces a fresh load with caching off; a successful video sends the code id it reports to
     * requestCheckinWithCode, while a failed one closes the dialog without checking in.
     */
    private void loadRewardVideo() {
        AdLoaderFacade.loadRewardedVideo( activityRef.get(), new AdRequest().setCodeId(CHECKIN_RED_PACKET_REWARD).setUseCache( false), new VideoAdCallback() {
            @Override
            public void onResponse(boolean success, String codeId) {
                if (success) {
                    requestCheckinWithCode(codeId);
                } else {
                    finish();
                }
            }

            @Override
            public void onVideoShow() {
                // Warms the feed slot that the result popup will show once the check-in reply
                // comes back.
                AdCacheUtil.preloadFeed(activityRef.get(), CHECKIN_MULTIPLE_FEED_KEY);
            }

            @Override
            public void onVideoSkip() {
                AdCallbackHelper.onSkip(this);
            }
        });
    }

    /**
     * Looks the view up each call; an id absent from the current layout gives null and throws on
     * setText.
     */
    private TextView setTextById(@IdRes int id, CharSequence text) {
        TextView textView = findViewById(id);
        textView.setText(text);
        return textView;
    }


    @Override
    public void onCreate( @Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate so the transparent status bar is in place before the window
        // content is set.
        StatusBarUtils.setStatusBarColor(this,Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_check_in_3);
        activityRef = new WeakReference<>(this);
        // Must follow setContentView, and must precede showRandomWinnerText, which writes into
        // broadcastView straight away.
        initViews();
        showRandomWinnerText();
        isShowing=true;
        Intent intent = getIntent();
        // The extra's default is the field's current value, false, so an intent without it is
        // treated as stale data.
        if (intent != null) {
            // 获取 isLatestData 的值，默认为 false
            isLatestData = intent.getBooleanExtra("isLatestData", isLatestData);
        }

        // isLatestData 如果是 false， 即为非最新数据， 则要重新获取一次
        if (!isLatestData) {
            UserViewModel.getInstance().startActivityForResult(null, 0);
        }

        // Registered last so isLatestData is settled before LiveData delivers its current value;
        // the observer is bound to this activity's lifecycle.
        UserViewModel.getInstance().getEventLiveData().observe( this, this::onCheckinDataLoaded);
    }

    @Override
    public void  onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Clears every pending runnable on the handler, including the auto check-in, the 2 s
            // video delay and the broadcast loop, so none runs against a destroyed activity.
            handler.removeCallbacksAndMessages(null);
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        isShowing=false;
    }

    public boolean canCheckin() {
        // Eligible only when data exists, the countdown is 0 and at least one check-in remains;
        // countdown 0 with remain 2 gives true, remain 0 gives false.
        return checkInData !=null && checkInData.getCheckinCountdown() == 0 && checkInData.getCheckinRemain() > 0;
    }

    /**
     * Runs on each accepted emission and again when the countdown timer finishes.
     */
    private void refreshPage() {
        if (checkInData == null) {
            return;
        }

        // Reloads the feed ad into adContainer on every refresh.
        AdLoaderFacade.loadFeedByGroup( activityRef.get(), adContainer, CHECKIN_FEED_TICKET, null);
        // The close button appears only when the closeable flag is exactly 1.
        closeButton.setVisibility(checkInData.getCheckinCloseAble() == 1 ? View.VISIBLE : View.GONE);
        closeButton.setOnClickListener( this::onCloseClick);
        refreshDayViews(checkInData.getCheckinKeepDays());
        setupRedPacketButton();
        updateCountdown();
        updateNormalButton();
        if (checkInData.isIsautocheckin()) {
            // 先清除之前的定时任务
            if (autoCheckinTask != null) {
                // Removing the previous task means repeated refreshes leave at most one auto
                // check-in pending.
                handler.removeCallbacks(autoCheckinTask);
            }
            autoCheckinTask = this::autoRedPacketCheckin;
            // 设置5s后自动签到
            handler.postDelayed(autoCheckinTask, 5000);
        }

        // Sends the display event on every refresh, including ones triggered by the timer.
        sendCheckinStat(0, "签到Dialog展示");
        AdCacheUtil.preloadFeed(activityRef.get(), CHECKIN_MULTIPLE_FEED_KEY);
    }

    private void onCloseClick(View view) {
        // Clears all pending tasks first so an auto check-in or delayed video cannot start after
        // the close.
        if(handler!=null)handler.removeCallbacksAndMessages(null);
        sendCheckinStat(0, "关闭按钮点击");
        finish();
    }


    /**
     * Three states: hidden when the flag is off, a plain background when not eligible, and the red
     * background with the pulse when eligible; the listener is set in every state.
     */
    private void setupRedPacketButton() {
        if (displayRedPacketBtn) {
            if (!canCheckin()) {
                redPacketButton.setBackgroundResource(R.drawable.sign_more_btn);
            } else {
                animScaleIn(redPacketButton);
                redPacketButton.setBackgroundResource(R.drawable.sign_red_btn_bg);
            }
        } else {
            redPacketButton.setVisibility(View.GONE);
        }

        redPacketButton.setOnClickListener( this::onRedPacketClick);
    }

    /**
     * When not eligible the dialog simply closes; otherwise the pending auto task is removed so
     * the check-in does not start twice.
     */
    private void onRedPacketClick(View view) {
        if (!canCheckin()) {
            finish();
            return;
        }
        if(autoCheckinTask!=null)handler.removeCallbacks(autoCheckinTask);
        if (canCheckin()) {
            sendCheckinStat(0, "红包签到点击");
            startRedPacketCheckin();
        } else {
            sendCheckinStat(0, "赚取更多金币点击");
            finish();
        }
    }

    /**
     * Runs from the handler 5 s after a refresh; when not eligible it only records the event and
     * leaves the dialog open.
     */
    private void autoRedPacketCheckin() {

        if (canCheckin()) {
            sendCheckinStat(0, "红包签到点击");
            startRedPacketCheckin();
        } else {
            sendCheckinStat(0, "赚取更多金币点击");

        }
    }

    private void startRedPacketCheckin() {
        // The click and auto paths share one throttle key, so both arriving within 2000 ms lead to
        // a single openRewardPage.
        QfqFunctionUtil.throttle("doCheckInPacket", this::openRewardPage, 2000);
    }

    /**
     * Not eligible with no remaining check-ins shows a come-back-tomorrow line; not eligible with
     * some remaining starts a countdown; eligible hides the line.
     */
    private void updateCountdown() {
        if (!canCheckin()) {
            checkInInfoView.setVisibility(View.VISIBLE);
            if (checkInData.getCheckinRemain() == 0) {
                checkInInfoView.setText("明日再来吧");
            } else {
                checkInInfoView.setText("距离下次签到：" + AdConfigProvider.get(getApplicationContext()).formatCountdown((int) checkInData.getCheckinCountdown()));
                // Cancels the earlier timer so refreshes do not stack several timers writing to
                // the same view.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // The countdown is in seconds and the timer in milliseconds: a countdown of 90
                // gives 90000 ms with a tick each second.
                countDownTimer = new CountDownTimer(checkInData.getCheckinCountdown() * 1000,1000) {
                    public void onTick(long millisUntilFinished) {
                        // The millisecond value is cast to int before dividing by 1000, yielding
                        // whole seconds for formatCountdown.
                        checkInInfoView.setText("距离下次签到：" + AdConfigProvider.get(getApplicationContext()).formatCountdown((int) millisUntilFinished / 1000));
                    }

                    public void onFinish() {
                        // Zeroing the countdown lets the following refreshPage find the user
                        // eligible, provided check-ins remain, which hides this line and re-styles
                        // the buttons.
                        checkInData.setCheckinCountdown(0);
                        refreshPage();
                    }
                }.start();
            }
        } else {
            checkInInfoView.setVisibility(View.GONE);
        }
    }

    /**
     * Hidden when normal check-in is off; beside a red-packet button it is a secondary text button
     * 2 dp below, shown only when eligible; alone it becomes the main image button 18 dp below,
     * pulsing when eligible.
     */
    private void updateNormalButton() {
        if (!checkInData.isIscheckin()) {
            normalButton.setVisibility(View.GONE);
            return;
        } else if (displayRedPacketBtn) {
            if (!canCheckin()) {
                normalButton.setVisibility(View.GONE);
            } else {
                normalButton.setBackground(null);
                if(checkInData.getCheckinFromGeneral()>0) {
                    // With a general reward of 50 the text reads "普通签到(50金币)"; zero or less drops
                    // the amount.
                    normalButton.setText("普通签到(" + checkInData.getCheckinFromGeneral() + "金币)");
                }else{
                    normalButton.setText("普通签到");
                }
                normalButton.setVisibility(View.VISIBLE);
                // The cast requires the button's parent to be a RelativeLayout in this layout.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) normalButton.getLayoutParams();
                layoutParams.topMargin = DensityUtil.dpToPx(this, 2);
                normalButton.setLayoutParams(layoutParams);

            }
        } else {
            if (!canCheckin()) {
                normalButton.setBackgroundResource(R.drawable.sign_more_btn);
            } else {
                animScaleIn(normalButton);
                normalButton.setBackgroundResource(R.drawable.normal_btn);
            }

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) normalButton.getLayoutParams();
            layoutParams.topMargin = DensityUtil.dpToPx(this, 18);
            normalButton.setLayoutParams(layoutParams);

            normalButton.setVisibility(View.VISIBLE);
            normalButton.setText(null);
        }
        // The click handler is attached in every branch, including when the button is hidden.
        QfqFunctionUtil.setClickEvent(normalButton, this::onNormalCheckin);
    }


    private void refreshDayViews(int continuousDays) {
        if (checkInData == null) {
            return;
        }

        showDayCoins();
        updateDayStates(continuousDays);
    }


    /**
     * Only days 1 to continuousDays are touched, capped at 7; later days keep their layout
     * appearance.
     */
    private void updateDayStates(int continuousDays) {
        boolean remainZero = checkInData.getCheckinRemain() == 0;
        int limit = continuousDays > dayStateViews.length ? dayStateViews.length : continuousDays;
        for (int i = 0; i < limit; i = i+1) {
            int day = i + 1;
            boolean isLast = day == 7;

            TextView stateView = dayStateViews[i];
            // The current day turns green with a looping animation only while check-ins remain.
            // Example: continuousDays 3 and remain 1 greys days 1 and 2 and greens day 3; with
            // remain 0 day 3 is greyed as well.
            if (day == continuousDays && !remainZero) {
                stateView.setBackgroundResource(isLast ? R.drawable.ten_green_big : R.drawable.tian_green_bottom);
                stateView.setText("可领" + checkInData.getCheckinRemain() + "次");
                LottieAnimationView lottieView = dayLottieViews[i];
                lottieView.setVisibility( View.VISIBLE);
                lottieView.playAnimation();
                // A repeat count of -1 makes the Lottie animation loop indefinitely.
                lottieView.setRepeatCount(-1);
            } else {
                int bgResId;
                // Day 3 takes its own grey background, day 7 the ten_gray one and the remaining
                // days tian_dark.
                if (day<3){
                    bgResId = isLast ? R.drawable.ten_gray : R.drawable.tian_dark;
                }else{
                    bgResId = day == 3 ? R.drawable.five_gray : (isLast ? R.drawable.ten_gray : R.drawable.tian_dark);
                }
                dayBgViews[i].setBackgroundResource(bgResId);
                stateView.setBackgroundResource(isLast ? R.drawable.ten_gray_big : R.drawable.tian_gray_bottom);
                stateView.setText("已领取");
            }
        }
    }

    /**
     * Proceeds when the red-packet button is shown or the user is eligible, otherwise it just
     * closes the dialog.
     */
    private void  onNormalCheckin() {
        if (displayRedPacketBtn || canCheckin()) {
            if(autoCheckinTask!=null)handler.removeCallbacks(autoCheckinTask);
            // Writes a persistent flag and preloads the doubling video before the request so it
            // can be ready if the user picks double.
            QfqPreferencesUtil.putBoolean(CheckInDialog.this, NORMAL_RED_PACKET_KEY, true);
            sendCheckinStat(0, "普通签到点击");
            AdCacheUtil.preloadVideo( activityRef.get(), CHECKIN_MULTIPLE_REWARD);
            HttpRequest.ofSync(ApiUrls.getV2BaseUrl(), "Home/Checkin")
                    .putParam("checkinType", 0)
                    .execute( new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                        @Override
                        public void onFinish(boolean success) {
                            super.onFinish(success);
                        }

                        @Override
                        public void onSuccess(JSONObject jsonObject) {
                            if (jsonObject != null) {
                                int coin = jsonObject.optInt("coin");
                                // A missing multiplier object becomes empty, giving a multiplier
                                // of 0 and an empty code instead of a null.
                                JSONObject mutiple = jsonObject.optJSONObject("mutiple");
                                if (mutiple == null) {
                                    mutiple = new JSONObject();
                                }
                                int multipleCount = mutiple.optInt("mutiple");
                                String code = mutiple.optString("key");
                                sendCheckinStat( coin, "签到成功");
                                // Success does not finish here; the popup's result callback goes
                                // to handleDoubleReward, which either starts doubling or closes.
                                RewardResultActivity.startFrom(activityRef.get(), new PopupModel()
                                        .setTitle("获得奖励")
                                        .setCoin(coin)
                                        .setFeedKey(CHECKIN_MULTIPLE_FEED_KEY)
                                        .setDescription(String.format("%d≈%.2f元", Integer.valueOf(UserViewModel.getInstance().getCoin()), Double.valueOf(UserViewModel.getInstance().getCash())))
                                        .setButtonText("奖励翻倍")
                                        .setMultiple(multipleCount)
                                        .setMultipleType("double")
                                        .setAutoDismiss(true)
                                        .setCloseable( true), getClassName(), resultType -> handleDoubleReward(code, coin, resultType));
                                // 签到成功 清除缓存的feed数据
                                MMKV.defaultMMKV().encode( NEED_CACHE_CHECK_IN_FEED, false);
                            } else {
                                ToastUtil.showShortToast(getApplicationContext(), "签到失败，请稍后再试");
                                finish();
                            }
                        }

                        @Override
                        public void onError(int status, String msg, String errorResponse) {
                            super.onError(status, msg, errorResponse);
                            ToastUtil.showShortToast(getApplicationContext(), TextUtils.isEmpty(msg) ? "签到失败，请稍后再试" : msg);
                            finish();
                        }


                    });
        } else {
            finish();
        }
    }

    /**
     * The check-in code is only carried through to submitMultipleDouble after a successful video;
     * a failed video closes the dialog.
     */
    private void loadVideoAd(String code, String codeId, String feedKey) {
        AdLoaderFacade.loadRewardedVideo( activityRef.get(), new AdRequest().setCodeId(codeId).setUseCache( false), new VideoAdCallback() {
            @Override
            public void onResponse(boolean success, String s) {
                if (success) {
                    submitMultipleDouble(code, feedKey);
                } else {
                    finish();
                }
            }

            @Override
            public void onVideoSkip() {
                AdCallbackHelper.onSkip(this);
            }

            @Override
            public void onVideoShow() {
                AdCacheUtil.preloadFeed(activityRef.get(), feedKey);
            }
        });
    }

    /**
     * Only the "double" result starts the video; every other result, such as a plain close,
     * finishes.
     */
    private void handleDoubleReward(String code, int coin, String resultType) {
        if ("double".equals(resultType)) {
            loadVideoAd(code, CHECKIN_MULTIPLE_REWARD, CHECKIN_MULTIPLE_FEED_KEY);
            sendCheckinStat( coin, "普通签到-翻倍奖励点击");
        } else {
            finish();
        }
    }

    /**
     * Simple name of the runtime class, passed to the result popup as the caller's name.
     */
    private String getClassName(){
        return getClass().getSimpleName();
    }

    /**
     * Builds a broadcast line from six random lowercase letters (97 is 'a'), a number from 100 to
     * 998 and an amount picked from a threshold table on rand 0..99, then reschedules itself.
     */
    private void showRandomWinnerText() {
        Random random = new Random();
        String randomStr = "";
        for (int i = 0; i < 6; i++) {
            char c = (char) (Math.random() * 26 + 97);
            randomStr += c;
        }
        int randomNumber = random.nextInt(899) + 100;
        int rand = random.nextInt(100);
        String earnMoney;

        // rand is an int, so fractional bounds act as the integer below: rand 20 falls in the
        // ≤23.75 band and gives "5.25".
        if (rand <= 15) {
            earnMoney = "6";
        } else if (rand <= 23.75) {
            earnMoney = "5.25";
        } else if (rand <= 32.5) {
            earnMoney = "4.12";
        } else if (rand <= 41.25) {
            earnMoney = "3.88";
        } else if (rand <= 61.25) {
            earnMoney = "2.16";
        } else if (rand <= 70) {
            earnMoney = "2.24";
        } else if (rand <= 80) {
            earnMoney = "1.88";
        } else {
            earnMoney = "1";
        }

        String fullText = "趣友" + randomStr + randomNumber + " 获得" + earnMoney + "元红包";

        // 金额从第 14 个字符开始
        SpannableStringBuilder spannableString = new SpannableStringBuilder(fullText);
        // Index 14 is fixed because the prefix is 2 characters, the letters 6, the number always 3
        // digits, the space 1 and the next word 2, so 2+6+3+1+2 = 14.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFB821")),
                14, 14 + earnMoney.length(),
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);

        broadcastView.setText(spannableString);

        // nextInt(4) gives 0 to 3, so the next line comes 2 to 5 seconds later.
        refreshIntervalSec = random.nextInt(6 - 2) + 2;

        if(refreshTask!=null)handler.removeCallbacks(refreshTask);
        // The earlier task is removed first so only one loop runs; it stops only when the handler
        // is cleared in onDestroy or on close.
        handler.postDelayed(refreshTask = this::showRandomWinnerText,refreshIntervalSec * 1000);

    }
    /**
     * Feed slot shown in result popups and preloaded when a video starts or the page refreshes.
     */
    private final String CHECKIN_MULTIPLE_FEED_KEY = "checkin_multiple_feed";
    /**
     * Rewarded-video slot used for the doubling step after a normal check-in.
     */
    private final String CHECKIN_MULTIPLE_REWARD = "checkin_multiple_reward";

    /**
     * Sends the code from the normal check-in reply; a JSONException from put is only printed, and
     * the request still goes out.
     */
    private void submitMultipleDouble(String code, String feedKey){
        JSONObject params = new JSONObject();
        try {
            params.put("code", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        HttpRequest.ofSync(ApiUrls.getV2BaseUrl(), "Charge/MultipleDo").setParams(params).execute( new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            public void onError(int status, String msg, String errorResponse) {
                super.onError(status, msg, errorResponse);
                finish();
            }

            public void onResponse(JSONObject response) {
                super.onResponse(response);
                try {
                    // A reward popup needs status 0, a model object and a positive coin; anything
                    // else closes the dialog.
                    int status = response.optInt("status", -1);
                    JSONObject model = response.optJSONObject("model");
                    int coin = model != null ? model.optInt("coin") : 0;
                    if (status != 0 || model == null || coin <= 0) {
                        finish();
                    } else {
                        JSONObject ext = response.optJSONObject("ext");
                        // ext supplies the account totals for the description; an exception raised
                        // here, for example a missing coin in ext, is printed and execution still
                        // reaches the finish() below.
                        RewardResultActivity.start(activityRef.get(), new PopupModel().setTitle("获得奖励").setCoin(coin).setFeedKey(feedKey).setDescription(QfqStringUtil.format("%d≈%.2f元", Integer.valueOf(ext.getInt("coin")), Double.valueOf(ext.optDouble("cash")))).setCloseable( true));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } catch (Throwable th) {
                    finish();
                    throw th;
                }
                // Reached after both branches, so the dialog closes even when the popup was
                // started.
                finish();
            }
        });
    }

    /**
     * Feed slot loaded into adContainer on every refreshPage.
     */
    private static final String CHECKIN_FEED_TICKET = "checkin_feed";

    /**
     * Lets a caller warm the same feed slot before opening the page.
     */
    public static void openCheckinFeed(Activity activity) {
        AdCacheUtil.preloadFeed(activity, CHECKIN_FEED_TICKET);
    }

    private static final String CHECKIN_RED_PACKET_REWARD = "checkin_RP_reward";
    /**
     * MMKV key set to false after a successful normal check-in.
     */
    private static final String  NEED_CACHE_CHECK_IN_FEED = "need_cache_checkin_feed";
    /**
     * Preference key set to true whenever normal check-in is tapped.
     */
    private static final String NORMAL_RED_PACKET_KEY = "normal_red_package";


    /**
     * Returns early while a copy is showing; the extra marks the data as latest so the first
     * emission is drawn, and the result comes back under requestCode.
     */
    public static void startCheckinPage(Activity activity, int requestCode) {
            if(isShowing)
            // 已经在展示此页面了 直接返回
            return;
            Intent intent = new Intent(activity, CheckInDialog.class);
            intent.putExtra("isLatestData", true);  // 传递额外的数据
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void finish() {
        super.finish();

        // Called after super.finish so every closing path leaves without an exit animation,
        // matching the no-animation launch.
        overridePendingTransition(0, 0);
    }

}
