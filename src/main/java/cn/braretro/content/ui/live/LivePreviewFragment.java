/*
 * A TTBaseFragment for the live preview screen that gives the base class its layout, a configured
 * DPWidgetDrawParams and a live switch. Like DrawLiveFragment, it is created through newInstance
 * with an empty bundle and hides its close control only inside LivePreviewActivity.
 */
package cn.braretro.content.ui.live;

import android.os.Bundle;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

/**
 * 预览直播、Draw 组件用法示例
 */

public class LivePreviewFragment extends TTBaseFragment {

    public static LivePreviewFragment newInstance() {
        Bundle args = new Bundle();
        canPreview();
        LivePreviewFragment fragment = new LivePreviewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_live_preview;
    }

    @Override
    public boolean isHideClose() {
        return getActivity() instanceof LivePreviewActivity;
    }

    @Override
    public DPWidgetDrawParams buildDrawParams() {
        DPWidgetDrawParams params = DPWidgetDrawParams.obtain();
        getPreviewFlags(0.3773554f, 0.100272834f, -5983300022434323745L, false);
        // Sets content type 2 and channel type 1, and hides both the channel name and the follow
        // control. DrawLiveFragment differs here, since it sets content type 3 and leaves these
        // options at their defaults.
        return params
                .drawContentType(2)
                .drawChannelType(1)
                .hideChannelName(true)
                .hideFollow(true);
    }

    @Override
    public boolean isLiveEnabled() {
        // Returns true unconditionally, so live is reported as enabled whichever activity hosts
        // the fragment.
        return true;
    }

    public static boolean canPreview() {
        return true;
    }

    public static void reportPreview(boolean flag, String tag, boolean enabled, int type) {
    }

    public static int getPreviewFlags(float base, float coefficient, long count, boolean showHead) {
        return -1535086611;
    }
}
