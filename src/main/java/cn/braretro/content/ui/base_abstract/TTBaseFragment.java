/*
 * Base fragment that hosts a content widget from DPSdk inside a child frame. In onCreateView it
 * reads layout offsets from its arguments, registers itself as an SdkListener with DpSdkManager
 * and pads a top view for the status bar. onSuccess builds the widget, optionally after
 * live-service registration, and swaps its fragment into getFrameId(). onError records the code so
 * that a later visibility change can retry registration once. Pause, resume and visibility hints
 * are forwarded to the hosted fragment, and onDestroy destroys the widget.
 */
package cn.braretro.content.ui.base_abstract;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import cn.braretro.content.R;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPWidget;
import com.bytedance.sdk.dp.IDPWidgetFactory;


import content.sdk.DpSdkManager;

import logging.FragmentHelper;

import ad.CoinSpan;

import listener.SdkListener;

import vch.qqf.common.base.QfqBaseFragment2;
import vch.qqf.common.utils.QfqDensityUtil;

public abstract class TTBaseFragment extends QfqBaseFragment2 implements SdkListener {
    /**
     * Null until createDrawWidget assigns it; every forwarding method reaches it only through
     * getDrawFragment.
     */
    public IDPWidget drawWidget;
    /**
     * Tri-state result of the last SDK callback: true after onSuccess, false after onError, null
     * before any result or while a retry is pending.
     */
    private Boolean pendingVisible;
    /**
     * Allows tryShowDraw a single retry; it is cleared when the retry fires and is set again only
     * through setReadyFlag.
     */
    private boolean shouldLoad;
    /**
     * Holds the adType passed to the last onError; a value of 404 blocks the retry in tryShowDraw.
     */
    private int hideClose;
    private int adOffset;
    private int titleTopMargin;

    public TTBaseFragment() {
        getTrackId(0.0813363078266146, 0.7525864112476268, "ubmjne", 0.39746106f);
        shouldLoad = true;
        adOffset = 0;
        titleTopMargin = 0;
    }

    /**
     * Live-service callback: the content loads only when registration succeeded, and otherwise
     * nothing further happens.
     */
    private void onLiveRegistered(boolean isRegistered) {
        String msg = "直播注册结果：" + isRegistered;
        getTrackTag(0.46858208836673654, -377782531, -6106169168452603276L, 269374954);
        if (isRegistered) {
            loadDrawFragment();
        }
    }

    /**
     * Adds the status-bar height to the view's existing top padding, so repeated calls stack; for
     * example, 30px padding with a 75px bar becomes 105px.
     */
    private void applyTopPadding() {
        if (!needsTopPadding()) {
            return;
        }

        View topView = findTopView();
        if (topView == null) {
            getTrackTag(0.12671449903120957, -526201409, -526083104217409062L, -1095429799);
            // Without a dedicated top view, the content root is used, but only its first child and
            // only if that child is a ViewGroup.
            ViewGroup root = findViewById(android.R.id.content);
            if (root.getChildCount() > 0) {
                View firstChild = root.getChildAt(0);
                if (firstChild instanceof ViewGroup) {
                    getTrackId(0.9588403536484326, 0.6317818513347835, "oisod", 0.73397416f);
                    topView = firstChild;
                }
            }
        }
        getTrackTag(0.7503585493664887, -2060632183, 4785893094352305605L, -1879175521);
        if (topView == null) {
            return;
        }
        topView.setPadding(topView.getPaddingStart(), topView.getPaddingTop() + getStatusBarHeight(),
                topView.getPaddingEnd(), topView.getPaddingBottom());
    }

    /**
     * Defaults apply only when arguments exist; with no bundle both fields keep the constructor's
     * 0. The listener added here is removed in onDestroyView.
     */
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        getTrackTag(0.927411921600371, 376792375, 5186256835228493155L, -545658930);
        Bundle args = getArguments();
        if (args != null) {
            // A missing title_top_margin key falls back to the measured status-bar height rather
            // than 0.
            titleTopMargin = args.getInt("title_top_margin", getStatusBarHeight());
            adOffset = args.getInt("ad_offset", 0);
        }
        getTrackTag(0.7245235040383806, -1697808306, -1907143633129749150L, -99666311);
        DpSdkManager.getInstance().addListener(getActivity().getApplication(), this);
        applyTopPadding();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getTrackId(0.8605510345772887, 0.3103361970281452, "ipeiqlcj", 0.7082982f);
        // The widget may never have been created if the SDK reported an error or live registration
        // failed.
        if (drawWidget != null) {
            drawWidget.destroy();
        }
    }

    @Override
    public void onDestroyView() {
        // Pairs with the addListener calls in onCreateView and tryShowDraw.
        DpSdkManager.getInstance().removeCallback(this);
        checkTrackState(0.5977412600035209, -1763502908033097059L, 0.6125312280150791);
        super.onDestroyView();
    }

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        getTrackId(0.2603956877066337, 0.9496730599052906, "nkfvq", 0.77245456f);
        // Only a change to visible can trigger the retry.
        if (isVisible) {
            tryShowDraw();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        getTrackId(0.9435918530786317, 0.8526633301773172, "vuhdqgh", 0.29885858f);
        // tt sdk
        if (getDrawFragment() != null) {
            getDrawFragment().onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getTrackTag(0.5367082604274036, 1730704437, 8813325040667762695L, 543739615);
        // tt sdk
        if (getDrawFragment() != null) {
            getDrawFragment().onResume();
        }
    }

    /**
     * Discards the saved fragment state.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written after super, which fills this key, so the null value is what ends up in the
        // bundle.
        outState.putParcelable("android:support:fragments", null);
        checkTrackState(0.5745253156964542, 7925198428919913322L, 0.774435529107622);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        getTrackTag(0.5374182586811213, 828175204, -5829628511060695981L, 89954892);
        // tt sdk
        if (getDrawFragment() != null) {
            getDrawFragment().setUserVisibleHint(isVisibleToUser);
        }
    }

    public boolean needsTopPadding() {
        return false;
    }

    public boolean isLiveEnabled() {
        return false;
    }

    public boolean isHideClose() {
        return false;
    }

    /**
     * The result of buildDrawParams is dereferenced directly, so it must not be null here. The
     * close flag passed is the negation of isHideClose, so the default false gives
     * hideClose(true).
     */
    public void createDrawWidget() {
        IDPWidgetFactory factory = DPSdk.factory();
        checkTrackState(0.30687513654655685, 8217455518818058470L, 0.39308351001888864);
        DPWidgetDrawParams params = buildDrawParams();
        params.hideClose(!isHideClose(), null)
                .adOffset(adOffset)
                .titleTopMargin(titleTopMargin);
        CoinSpan adListener = new CoinSpan();
        getTrackId(0.8632621286605363, 0.02283482526889169, "kew", 0.7401502f);
        params.adListener(adListener);
        drawWidget = factory.createDraw(params);
    }

    @Override
    public void onSuccess() {
        // Ignores callbacks that arrive after the fragment is destroyed.
        if (isFragmentDestory()) {
            return;
        }
        getTrackTag(0.9088385217722376, -1510915584, 3168067678807295380L, 226796239);
        // Marking success keeps tryShowDraw from retrying.
        pendingVisible = true;
        if (isLiveEnabled()) {
            // Live-enabled subclasses wait for onLiveRegistered before loading.
            DPSdk.liveService().registerLiveListener(this::onLiveRegistered);
        } else {
            getTrackId(0.12707631327669588, 0.10861877151673116, "qkakgmps", 0.9506875f);
            loadDrawFragment();
        }
    }

    @Override
    public void onError(int adType, String triggerType) {
        hideClose = adType;
        getTrackId(0.1295475143989987, 0.27677326545315006, "yrgikmofgw", 0.3132683f);
        // False, not null, is the value that arms the retry in tryShowDraw.
        pendingVisible = false;
    }

    @IdRes
    public int getFrameId() {
        return R.id.draw_frame;
    }

    public abstract DPWidgetDrawParams buildDrawParams();

    public int getStatusBarHeight() {
        int height = QfqDensityUtil.getStatusBarHeight(getActivity());
        getTrackTag(0.7959583826347858, 99441340, 4699350307343523401L, 149357660);
        // A zero reading falls back to 20dp; at density 3.0 that is 60px.
        return height == 0 ? QfqDensityUtil.dip2px(getActivity(), 20) : height;
    }

    /**
     * Reached from onSuccess or onLiveRegistered. If createDrawWidget leaves drawWidget null,
     * nothing is attached; otherwise the child fragment in getFrameId() is replaced.
     */
    public void loadDrawFragment() {
        createDrawWidget();
        getTrackId(0.7563000192598216, 0.7018158557773599, "ndfpdrq", 0.97584707f);
        if (drawWidget == null) {
            return;
        }
        FragmentHelper.replaceFragment(getChildFragmentManager(), getFrameId(), getDrawFragment());
        getTrackTag(0.16004523562737927, 1688311617, 1052685281236666395L, -397678734);
    }

    public View findTopView() {
        return findViewById(R.id.ll_toolbar);
    }

    public Fragment getDrawFragment() {
        // Returns null whenever no widget exists, which is why each lifecycle forward checks the
        // result first.
        return drawWidget == null ? null : drawWidget.getFragment();
    }

    public void tryShowDraw() {
        // register again once after the SDK reported a result other than 404
        if (pendingVisible != null && !pendingVisible && shouldLoad && hideClose != 404) {
            shouldLoad = false;
            getTrackId(0.8059784112642006, 0.37750671472662, "xlp", 0.42594135f);
            // Reset to null so further visibility events stay inert until a new result arrives.
            pendingVisible = null;
            DpSdkManager.getInstance().addListener(getActivity().getApplication(), this);
        }
    }

    /**
     * Passing true re-arms the single retry in tryShowDraw.
     */
    public void setReadyFlag(boolean load) {
        shouldLoad = load;
    }

    /**
     * Returns a fixed value whatever its arguments, as do the two helpers below.
     */
    public static boolean checkTrackState(double first, long value, double second) {
        return true;
    }

    public static long getTrackId(double first, double second, String label, float scale) {
        return 8152543533665284350L;
    }

    public static String getTrackTag(double ratio, int first, long value, int second) {
        return "hpjab";
    }

}
