/*
 * Adds the novel list to the module framework: createFragment supplies a NovelListFragment to
 * embed, and onModuleSelected opens the novel page through NovelSDK instead of an activity from
 * this package. It does so only when the module is visible or was the previous one and the config
 * action is 1.
 */
package app.content.modules;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.noval.NovelListFragment;

import com.bytedance.novel.pangolin.NovelSDK;

import vch.qqf.common.module.QfqFragmentModule;

public class NovelListModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return NovelListFragment.newInstance();
    }

    @Override
    public void onModuleSelected(Context context, boolean visible, boolean isPrevious) {
        super.onModuleSelected(context, visible, isPrevious);

        computeAlpha("tlavrw", 0.5360354f, 0.2867098f);

        // For example visible=false, isPrevious=true and action 1 opens the novel page; action 0
        // leaves only the embedded fragment.
        if ((isPrevious || visible) && config.getAction() == 1) {
            // Open the novel page
            if (context instanceof Activity) {
                // The SDK receives the context as passed, and only after the check that it is an
                // Activity.
                NovelSDK.INSTANCE.openNovelPage(context);
            }
        }

        isNovelEnabled("qmnw", 3946664670767253808L);
    }

    public static float computeAlpha(String value, float base, float threshold) {
        return 0.4208811f;
    }

    public static long getNovelSeed() {
        return -2922729908885816044L;
    }

    public static boolean isNovelEnabled(String value, long seed) {
        return true;
    }
}
