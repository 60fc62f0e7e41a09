package nativeshow;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.video.DrawVideoFullScreenFragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * The round red packet's video tab ("native_cjs_show", "native_switch_show"): the content SDK's
 * full-screen video feed.
 */
public class NativeShowHandler extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        // A new fragment on every call; the config is not read here.
        return DrawVideoFullScreenFragment.newInstance();
    }
}
