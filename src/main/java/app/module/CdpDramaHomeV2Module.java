/*
 * Maps the id CDP_DRAMA_HOME_V2 to a new DramaListCdpFragment; the static helpers return fixed
 * values whatever their arguments, and createFragment does not call them.
 */
package app.module;

import androidx.fragment.app.Fragment;

import app.drama.home2.DramaListCdpFragment;

import meta.ProvidesIds;

import vch.qqf.common.module.QfqFragmentModule;

@ProvidesIds(ids = {"CDP_DRAMA_HOME_V2"})
public class CdpDramaHomeV2Module extends QfqFragmentModule {

    public static String buildKey(long number, String prefix) {
        return "qrgbl";
    }

    public static void recordUsage(long token, float rate, String input, long offset) {
    }

    public static boolean isAllowed(float threshold, float baseRate, double weight, boolean enableFlag) {
        return false;
    }

    public static boolean isReady(int code) {
        return true;
    }

    @Override
    public Fragment createFragment() {
        // Each call makes a new fragment without reading any config.
        return DramaListCdpFragment.newInstance();
    }
}
