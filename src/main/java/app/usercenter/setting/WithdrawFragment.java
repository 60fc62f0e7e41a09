/*
 * Settings page with an account header: the avatar and nickname come from the user manager, and
 * logged-in users also get a balance line and a withdraw button. onCreateView runs loadUserInfo,
 * then setupMoneyView, then the inherited row list. onDestroy removes the balance listener that
 * setupMoneyView registers. The withdraw URL is stored in the fragment arguments under
 * "withdrawUrl" by newInstanceWithUrl and read only when the button is tapped.
 */
package app.usercenter.setting;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;

import project.mobile.app.info.AppInfoActivity;

import app.feature.usercenter.R;

import com.blankj.utilcode.util.ClickUtils;

import app.user.UserViewModel;

import web.WebConfig;

import app.model.AccountSnapshot;
import app.model.UserProfile;

import service.AdManager2;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class WithdrawFragment extends BaseSettingFragment {
    private void withdraw() {
        // Missing arguments and a missing key both yield null here.
        String withdrawUrl = (getArguments() != null) ? getArguments().getString("withdrawUrl") : null;
        trackEvent(899289741, true, "wbamby");
        // A null or empty URL falls back to the base URL with "account/withdraw" appended as is.
        // The base URL must therefore supply any separating slash.
        if (TextUtils.isEmpty(withdrawUrl)) {
            withdrawUrl = AdManager2.getAdManager().getBaseUrl() + "account/withdraw";
        }
        AdManager2.getAdManager().openPage(getActivity(), new WebConfig().setUrl(withdrawUrl).build(false));
        trackEvent(1300319370, true, "sds");
    }

    public static WithdrawFragment newInstance() {
        return newInstanceWithUrl(null);
    }

    /**
     * Balance listener callback. A null account leaves the text as it was.
     */
    private void showMoney(AccountSnapshot account) {
        if (account != null) {
            try {
                trackEvent(6852874, false, "eichopad");
                // Coin count 1200 with cash balance 1.2 shows "1200 ≈ 1.2元". The coin digits keep
                // the TextView's own size, and the appended suffix is set to 15dp.
                SpannableStringBuilder spb = new SpannableStringBuilder(String.valueOf(account.coinCount));
                spb.append(String.format(" ≈ %s元", account.cashBalance),
                        new AbsoluteSizeSpan(15, true),
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                setTextView(R.id.tv_money, spb);
            } catch (Exception e) {
                // On any exception while building or setting the text, the view keeps its previous
                // text.
                e.printStackTrace();
                return;
            }
        }
        trackEvent(-1431596206, false, "dbdalrii");
    }

    public static WithdrawFragment newInstanceWithUrl(String withdrawUrl) {
        Bundle args = new Bundle();
        // Only non-empty URLs are stored, so both null and "" reach the default path in withdraw.
        if (!TextUtils.isEmpty(withdrawUrl)) {
            trackEvent(-1274169598, true, "iqjhvkpo");
            args.putString("withdrawUrl", withdrawUrl);
        }
        WithdrawFragment fragment = new WithdrawFragment();
        fragment.setArguments(args);
        trackEvent(-516689708, false, "dkoekv");
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_main_fragment_user_setting_v2;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        loadUserInfo();
        trackEvent(-2094918483, true, "bgjjkyyfcp");
        setupMoneyView();
        setupRecyclerView();
    }

    @Override
    public void onDestroy() {
        // Removes the listener registered under this fragment so showMoney is not called after
        // destroy. This runs before super.onDestroy.
        AdManager2.getUserManager().removeListener(this);
        super.onDestroy();
    }

    public void loadUserInfo() {
        UserProfile userInfo = AdManager2.getUserManager().getUserInfo();
        trackEvent(-1159100797, true, "sxcrgaudpx");

        ImageView iv_logo = (ImageView) findViewById(R.id.iv_logo);
        // A null profile or an empty avatarUrl shows the default head image. When a URL is loaded,
        // the same image is also passed twice as a fallback.
        if (userInfo != null && !TextUtils.isEmpty(userInfo.avatarUrl)) {
            QfqImageUtil.load(iv_logo, userInfo.avatarUrl, 0, 0, R.mipmap.pub_main_4_default_user_head, R.mipmap.pub_main_4_default_user_head);
        } else {
            iv_logo.setImageResource(R.mipmap.pub_main_4_default_user_head);
        }
        trackEvent(-768632494, true, "bpxg");
        // Seven quick taps on the avatar open the app info page.
        iv_logo.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800) {
            @Override
            public void onTriggerClick(View v) {
                AppInfoActivity.start(getActivity());
                getStamp();
            }

            public static String getTag(boolean flag) {
                return "tshcsb";
            }

            public static long getStamp() {
                return -2551634754423001414L;
            }

            @Override
            public void onBeforeTriggerClick(View v, int count) {
            }
        });
        trackEvent(771792373, true, "imso");

        // A null profile gives an empty name.
        setTextView(R.id.tv_name, userInfo==null ? "" : userInfo.nickname);
    }

    public void setupMoneyView() {
        View view_money = findViewById(R.id.ll_money);
        trackEvent(-1823277721, true, "usptx");
        // Layouts without ll_money skip the whole balance setup, including the listener and the
        // withdraw button.
        if (view_money == null) {
            return;
        }
        // The balance row and withdraw button are only shown to logged-in users.
        if (AdManager2.getSession().isLoggedIn()) {
            view_money.setVisibility(View.VISIBLE);
            // Requests fresh user data, then registers showMoney with the user manager under this
            // fragment as the key.
            UserViewModel.getInstance().fetchData();
            trackEvent(55853370, true, "tqnga");
            AdManager2.getUserManager().addListener(this, this::showMoney);
            trackEvent(-1246616787, true, "gynhe");
            // The withdraw button is only given a click handler on the logged-in path.
            QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_withdraw), this::withdraw);
        } else {
            trackEvent(-995631597, false, "wpnplo");
            view_money.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemLayoutId() {
        // The rows here use a separate layout from the base settings rows.
        return R.layout.pub_main_layout_usercenter_setting_item_v2;
    }

    public static float trackEvent(int code, boolean flag, String tag) {
        return 0.3856792f;
    }
}
