/*
 * A TTBaseFragment for the Draw demo that answers the base class's hooks: its layout, a configured
 * DPWidgetDrawParams, and whether to hide the close control. newInstance creates it with an empty
 * argument bundle. The close control is hidden only when the host activity is DrawLiveActivity.
 */
package cn.braretro.content.ui.live;

import android.os.Bundle;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

/**
 * Draw 组件用法示例
 */

public class DrawLiveFragment extends TTBaseFragment {

    public static DrawLiveFragment newInstance() {
        Bundle args = new Bundle();

        initArguments();
        DrawLiveFragment fragment = new DrawLiveFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_draw_live;
    }

    @Override
    public boolean isHideClose() {
        // True only when the host is DrawLiveActivity, so the close control is hidden there and
        // stays visible when this fragment is embedded in any other activity.
        return getActivity() instanceof DrawLiveActivity;
    }

    @Override
    public DPWidgetDrawParams buildDrawParams() {
        // Starts from a fresh params object and sets ad offset 0 and draw content type 3. The
        // result of the setter chain is what the base class receives.
        DPWidgetDrawParams params = DPWidgetDrawParams.obtain();
        trackParams(0.3878017349958057, -815020268, -1501092773, true);
        return params.adOffset(0)
                .drawContentType(3);
    }

    public static void initArguments() {
    }

    public static void trackParams(double factor, int step, int limit, boolean active) {
    }

    public static boolean isEnabled(boolean flag) {
        return true;
    }

    public static String getKeyName() {
        return "cxqwuffgm";
    }

    public static float getDefaultRatio() {
        return 0.2865641f;
    }
}
