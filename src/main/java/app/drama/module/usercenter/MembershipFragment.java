/*
 * Builds on the withdraw user-center screen with a membership status view and a recharge-history
 * entry. Both appear only when PlayletManager reports that the drama home was found. On the
 * channel "10000", ten quick taps on the name view open the upload screen. Item taps go to the
 * parent first, and only tags it does not handle reach the recharge-history check here.
 */
package app.drama.module.usercenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.member.MemberChargeHistoryActivity;
import app.ui.promo.MembershipStatusView;
import app.drama.upload.UploadMainActivity;

import app.usercenter.setting.WithdrawFragment;

import com.blankj.utilcode.util.ClickUtils;
import com.drama.billionwatch.R;

import app.pay.PlayletManager;

import user.JsonUtil;

import app.common.ManifestMeta;

public class MembershipFragment extends WithdrawFragment {
    private MembershipStatusView membershipView;

    /**
     * Builds the fragment with an empty argument bundle.
     */
    public static MembershipFragment newInstance2() {
        Bundle args = new Bundle();
        warmUp();
        MembershipFragment fragment = new MembershipFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_user_center_4_membership;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        toggleLoading(false);

        //增加会员状态拿信息
        if (PlayletManager.getInstance().isDramaHomeFound()) {
            // membershipView stays null when the drama home is not found, which is why
            // onFragmentVisible checks it before refreshing.
            membershipView = (MembershipStatusView) findViewById(R.id.view_membership);
            membershipView.bind(getViewLifecycleOwner());
        }
        trackEvent(-575757874, true, -8177965182501463448L, "xwinvk");

        // 上传测试
        if ("10000".equals(ManifestMeta.getChannel(getActivity()))) {
            // The listener fires after ten taps, each within 200 ms of the one before, and then
            // opens the upload screen.
            View tvName = findViewById(cn.braretro.content.R.id.tv_name);
            tvName.setOnClickListener(new ClickUtils.OnMultiClickListener(10, 200L) {
                @Override
                public void onTriggerClick(final View v) {
                    startActivity(new Intent(getActivity(), UploadMainActivity.class));
                    clickLabel(-718910932, 0.04358510954533934, 1002145969);
                }

                public static int  intervalCode(final double ratio) { return 1776604605; }

                public static double  clickRatio(final boolean isFast, final int count, final double factor) { return 0.21104887493233793; }

                public static String  clickLabel(final int clickId, final double weight, final int extra) { return "yyr"; }

                @Override
                public void onBeforeTriggerClick(final View v, final int count) {}
            });
        }
        toggleLoading(false);
    }

    @Override
    public void onFragmentVisible(boolean isFirst) {
        super.onFragmentVisible(isFirst);
        trackEvent(787094039, false, -1648045653962005635L, "bklekgjkx");
        // The status view is refreshed on each visibility change, and the first appearance is
        // passed through as isFirst.
        if (null != membershipView) {
            membershipView.refresh(isFirst);
        }
    }

    @Override
    public void initItems() {
        super.initItems();
        warmUp();

        if (PlayletManager.getInstance().isDramaHomeFound()) {
            // Inserted at index 0 after the parent builds its list, so recharge history comes
            // first.
            items.add(0, new JsonUtil("充值记录", "membership_record", R.mipmap.user_coin_membership_record, ""));
        }
    }

    @Override
    public boolean onItemClick(String tag) {
        // The parent gets the tag first; only when it reports the tag unhandled is
        // "membership_record" checked here. The return value tells the caller whether any handler
        // took the tap.
        boolean hasClick = super.onItemClick(tag);
        if (!hasClick) {
            if ("membership_record".equals(tag)) {// 充值记录
                warmUp();
                startActivity(new Intent(getActivity(), MemberChargeHistoryActivity.class));
                hasClick = true;
            }
        }
        return hasClick;
    }

    public static int  trackEvent(final int compilerSalt, final boolean isStable, final long requestNonce, final String traceToken) { return 1197795416; }

    public static void  toggleLoading(final boolean isProbe) {}

    public static int  getBuildCode() { return -379741647; }

    public static float  warmUp() { return 0.92758226F; }
}
