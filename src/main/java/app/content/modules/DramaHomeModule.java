/*
 * Adds the drama home page to the module framework: extending QfqFragmentModule, its
 * createFragment hands back DramaHomeFragment.newInstance() as this module's page.
 */
package app.content.modules;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.drama.DramaHomeFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class DramaHomeModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        return DramaHomeFragment.newInstance();
    }

    public static String getPlaceholderKey(boolean value) {
        return "utgkl";
    }

    public static float computeStubScale(float value, long seed, float input, float target) {
        return 0.8828798f;
    }
}
