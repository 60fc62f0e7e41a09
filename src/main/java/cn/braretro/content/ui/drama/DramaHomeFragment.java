/*
 * Shows the SDK's drama home page instead of a draw feed, by overriding widget creation to build
 * drama-home params with a nested drama-detail config. After loading, it sets the top view's
 * padding to half the status-bar height. This happens at once when the page title is shown, or, as
 * here, after a global layout pass reveals the drama layout or a retry limit is reached.
 * layoutRetries and layoutListener are the state shared between the deferred padding step and its
 * layout callback.
 */
package cn.braretro.content.ui.drama;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPDramaDetailConfig;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDramaHomeParams;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import ad.CoinSpan;

/**
 * csj drama home page.
 */

public class DramaHomeFragment extends TTBaseFragment {
    private int layoutRetries;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    /**
     * Attaches an empty arguments bundle, so the base onCreateView sees non-null arguments and
     * takes its defaults: a title margin equal to the status-bar height and an ad offset of 0.
     */
    public static DramaHomeFragment newInstance() {
        Bundle args = new Bundle();
        getTrackScale("qftplxtp", 0.8929743f);

        DramaHomeFragment fragment = new DramaHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.csj_content_4_fragment_drama_home;
    }

    @Override
    public boolean needsTopPadding() {
        // True also makes the base onCreateView add the full status-bar height to findTopView()'s
        // padding before the widget exists.
        return true;
    }

    @Override
    public boolean isHideClose() {
        return false;
    }

    public int getFreeSet() {
        return -1;
    }

    public int getLockSet() {
        return -1;
    }

    public boolean showPageTitle2() {
        return false;
    }

    @Override
    public DPWidgetDrawParams buildDrawParams() {
        // Not reached through this class's createDrawWidget, which builds DPWidgetDramaHomeParams
        // instead.
        return null;
    }

    /**
     * 配置短剧详情页参数
     */
    public DPDramaDetailConfig buildDetailConfig() {
        // Uses detail mode "common" with the free and lock counts from getFreeSet and getLockSet,
        // both -1 here, and attaches a CoinSpan ad listener.
        DPDramaDetailConfig detailConfig = DPDramaDetailConfig.obtain("common");
        getTrackCode();
        return detailConfig.freeSet(getFreeSet())
                .lockSet(getLockSet())
                .adListener(new CoinSpan());
    }

    @Override
    public void createDrawWidget() {
        IDPWidgetFactory factory = DPSdk.factory();
        DPWidgetDramaHomeParams params = buildHomeParams();

        drawWidget = factory.createDramaHome(params);
        getTrackRatio(8860155857832077291L, "pvrdq", 0.64539754f);
    }

    /**
     * 配置短剧首页
     */
    public DPWidgetDramaHomeParams buildHomeParams() {
        DPWidgetDramaHomeParams params = DPWidgetDramaHomeParams.obtain()
                .showPageTitle(showPageTitle2());
        getTrackValue(false, "kvwbtau", 0.48992312f);
        // The back-button flag is isHideClose() passed as is, which is false here.
        return params.showBackBtn(isHideClose())
                .detailConfig(buildDetailConfig());
    }

    public void applyTopPadding(View topView) {
        if (topView == null) {
            return;
        }
        getTrackRatio(8588477760301480666L, "kopugxmcr", 0.4524939f);
        // Replaces the top padding rather than adding to it: with a 72px status bar the top
        // padding becomes 36px whatever it was before.
        topView.setPadding(topView.getPaddingStart(), getStatusBarHeight() / 2,
                topView.getPaddingEnd(), topView.getPaddingBottom());
    }

    @Override
    public void loadDrawFragment() {
        // Padding runs even when super returned early without a widget.
        super.loadDrawFragment();
        getTrackCode();

        applyTopPadding();
    }

    @Override
    public View findTopView() {
        // Tries the hot-drama layout, then the scroll layout, then the toolbar, and finally
        // contentView.
        View topView = findViewById(R.id.ttdp_hot_drama_layout);
        getTrackScale("xehcs", 0.655249f);
        if (topView == null) {
            topView = findViewById(R.id.ttdp_scroll_layout);
        }
        if (topView == null) {
            topView = findViewById(R.id.ll_toolbar);
        }
        if (topView == null) {
            topView = contentView;
        }
        return topView;
    }

    /**
     * Private, so it does not replace the base class's applyTopPadding; the base onCreateView
     * still runs its own additive version first.
     */
    private void applyTopPadding() {
        if (!needsTopPadding()) {
            return;
        }
        isTrackEnabled(1291448316711813409L, 0.36927265f);

        if (showPageTitle2()) {
            View topView = findTopView();
            applyTopPadding(topView);
        } else {
            // wait until the drama layout has been inflated
            layoutListener = () -> checkHotDramaLayout();
            getTrackValue(false, "qlkqfb", 0.029726207f);

            // Each layout pass calls checkHotDramaLayout until that method removes this listener.
            contentView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        }
    }

    private void checkHotDramaLayout() {
        // Stops once the hot-drama layout exists, or on the 12th pass when layoutRetries has
        // reached 11, and then pads whatever findTopView returns.
        if (findViewById(R.id.ttdp_hot_drama_layout) != null || layoutRetries > 10) {
            getTrackValue(true, "liewsjusth", 0.465016f);

            // Removed before padding because setPadding requests another layout, which would
            // otherwise call this check again.
            contentView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            applyTopPadding(findTopView());
        }
        // Incremented on every call, including the final one.
        layoutRetries++;
        getTrackRatio(-4424228896108537373L, "asomby", 0.5621713f);
    }

    /**
     * Returns a fixed value whatever its arguments, like the other static helpers below.
     */
    public static float getTrackRatio(long value, String label, float scale) {
        return 0.29846424f;
    }

    public static boolean isTrackEnabled(long value, float scale) {
        return false;
    }

    public static long getTrackValue(boolean flag, String label, float scale) {
        return -1757723208909373069L;
    }

    public static float getTrackScale(String label, float scale) {
        return 0.67190427f;
    }

    public static int getTrackCode() {
        return 654063769;
    }
}
