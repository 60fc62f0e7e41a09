/*
 * Shows the user's coin balance, cash estimate and today's coins, kept current by observing the
 * account data in UserViewModel and asking it to refetch. Data is requested once while the view is
 * created, then again whenever the fragment becomes visible and on every resume after the first.
 * AdSwitch decides whether the earning panels or the app icon and name are shown. Fifteen rapid
 * taps on the coin icon open an app info screen, and the money panel and the withdraw button both
 * open the cash-out page.
 */
package app.sdk.core.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.drama.billionwatch.R;
import sdk.reward.core.model.ApiResponse;
import project.mobile.app.info.AppInfoActivity;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import java.util.ArrayList;

import app.user.JsonUtil;
import app.user.UserViewModel;

import app.support.AdSwitch;
import app.support.WebPageNavigator;

@SensorsDataFragmentTitle(title = "gpl1")
public class UserCenterFragment extends UserCenterFragment2 {
    public static final String TAG = UserCenterFragment.class.getSimpleName();
    /**
     * Cleared by the first onResume; from then on, each resume refetches.
     */
    private boolean refreshPending = true;
    /**
     * The time of the last coin-icon tap and the number of quick taps in the current run.
     */
    private long lastClickTime, clickCount2;

    public static UserCenterFragment newInstance(Bundle bundle) {
        UserCenterFragment fragment = new UserCenterFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * Same as newInstance with an empty Bundle.
     */
    public static UserCenterFragment newDefaultInstance() {
        Bundle bundle = new Bundle();
        UserCenterFragment fragment = new UserCenterFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_main_usercenter;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        // The settings rows, which the list shows through UserViewModel's items.
        UserViewModel.getInstance().loadMenuItems(getActivity());

        //现金收益
        findViewById(R.id.moneyInfoPnl).setOnClickListener(this::onMoneyInfoClick);
        findViewById(R.id.withdrawBtn).setOnClickListener(this::onWithdrawClick);

        loadUserInfo();
        findViewById(R.id.coin_iv).setOnClickListener(this::onCoinClick);
    }

    @Override
    public void setupViews() {
        // When AdSwitch.isAdEnabled() returns false this flag is true, so the money, welfare and
        // task panels are hidden and the app icon and name are shown; otherwise the reverse.
        boolean isAdEnabled = !AdSwitch.isAdEnabled();
        findViewById(R.id.moneyInfoPnl).setVisibility(isAdEnabled ? View.GONE : View.VISIBLE);
        findViewById(R.id.welfareTitleTv).setVisibility(isAdEnabled ? View.GONE : View.VISIBLE);
        findViewById(R.id.taskPnl).setVisibility(isAdEnabled ? View.GONE : View.VISIBLE);

        findViewById(R.id.iconIv).setVisibility(isAdEnabled ? View.VISIBLE : View.GONE);
        findViewById(R.id.appNameTv).setVisibility(isAdEnabled ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns false here, so refreshData never fetches the withdraw list unless a subclass
     * overrides it.
     */
    public boolean needsExtraRefresh() {
        return false;
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        // Only becoming visible triggers a refresh; hiding does nothing.
        if (visible) {
            refreshData();
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // 首次 onResume 不刷新，数据已在 onCreateView 中请求
        if (!refreshPending) {
            refreshData();
        }
        refreshPending = false;
    }
    /**
     * Returns true here, so refreshData always calls fetchData unless overridden.
     */
    public boolean shouldRefreshOnResume() {
        return true;
    }

    public void refreshData() {
        if (shouldRefreshOnResume()) {
            UserViewModel.getInstance().fetchData();
        }
        if (needsExtraRefresh()) {
            UserViewModel.getInstance().fetchWithdrawList();
        }

    }
    @Override
    public ArrayList<JsonUtil> getCachedItems() {
        return null;
    }

    private void onCoinClick(View view) {
        // A tap more than 800 ms after the previous one starts a new run at 1; quicker taps add to
        // the count, and the 15th tap in one run resets it and opens AppInfoActivity.
        if (System.currentTimeMillis() - lastClickTime > 800) {
            clickCount2 = 0;
            clickCount2++;
        } else {
            clickCount2++;
            if (clickCount2 == 15) {
                clickCount2 = 0;
                AppInfoActivity.start(getContext());
            }
        }
        lastClickTime = System.currentTimeMillis();
    }

    private void loadUserInfo() {
        //请求接口当前用户总金币数量
        refreshData();
        // Each account update from UserViewModel is rendered by updateUserInfo.
        UserViewModel.getInstance().observeAccount(this, accountInfo -> {
            updateUserInfo(accountInfo);
        });
    }

    private void updateUserInfo(ApiResponse accountInfo) {
        try {
            // Nothing is drawn until the response carries ext; an exception stops the update where
            // it occurred and is printed.
            if(accountInfo!=null&&accountInfo.ext!=null) {
                //总金币数量
                TextView beans = findViewById(R.id.totalBeanTv);
                beans.setText("" + accountInfo.ext.getCoin());
                //现金收益
                TextView moneyTv = findViewById(R.id.moneyTv);
                moneyTv.setText("约" + accountInfo.ext.getCash() + "元");

                //今日金币
                int dailyToDayBeanTv = R.id.dailyBeanTv;
                TextView dailyToDayBeanTvTv = findViewById(dailyToDayBeanTv);
                dailyToDayBeanTvTv.setText("" + accountInfo.ext.getToday());
                // The number starts after the four-character prefix and ends two characters before
                // the end: today 120 gives "今日获得120金币", with the span 4..7 over "120".
                String content = "今日获得" + accountInfo.ext.getToday() + "金币";
                SpannableStringBuilder builder = new SpannableStringBuilder(content);
                ForegroundColorSpan blackSpan = new ForegroundColorSpan(Color.parseColor("#FFF12C"));
                builder.setSpan(blackSpan, 4, content.length()-2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                // Replaces the plain count set a few lines above with this coloured sentence.
                dailyToDayBeanTvTv.setText(builder);

            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    private void onMoneyInfoClick(View view) {
        // The money panel and the withdraw button both lead to the same cash-out page.
        WebPageNavigator.openCashOut(getActivity());
    }

    private void onWithdrawClick(View view) {
        WebPageNavigator.openCashOut(getActivity());
    }


}
