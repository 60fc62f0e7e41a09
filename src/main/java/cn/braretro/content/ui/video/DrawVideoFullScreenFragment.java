package cn.braretro.content.ui.video;

import android.os.Bundle;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

public class DrawVideoFullScreenFragment extends TTBaseFragment {
    /**
     * Creates the fragment with an empty argument Bundle; it needs no arguments to build its feed.
     */
    public static DrawVideoFullScreenFragment newInstance() {
        Bundle args = new Bundle();
        applyOptions(false, false, -478363177, -1773763982);
        DrawVideoFullScreenFragment fragment = new DrawVideoFullScreenFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_draw_video_full_screen;
    }

    /**
     * Returns true only when the host is DrawVideoFullScreenActivity, so the close control is
     * hidden there and kept in any other host.
     */
    @Override
    public boolean isHideClose() {
        return getActivity() instanceof DrawVideoFullScreenActivity;
    }

    @Override
    public DPWidgetDrawParams buildDrawParams() {
        // The feed parameters set only an ad offset of zero, leaving every other option at the
        // values obtain() supplies.
        DPWidgetDrawParams drawParams = DPWidgetDrawParams.obtain().adOffset(0);
        applyDrawOptions(0.35024652918051324, -2647400316106573010L);
        return drawParams;
    }

    public static void applyOptions(boolean generic, boolean language, int strong, int scale) {
    }

    public static String getLabel() {
        return "pdcap";
    }

    public static void applyDrawOptions(double modeCb, long syncGamma) {
    }

    public static double getFactor(float gps, boolean currTime, long histFl, int permission) {
        return 0.13207678786953625;
    }
}
