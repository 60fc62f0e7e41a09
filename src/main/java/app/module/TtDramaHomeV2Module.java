/*
 * Maps the id TT_DRAMA_HOME_V2 to a new DramaListCsjFragment without reading any config; the
 * static helpers return fixed values whatever their arguments and createFragment does not use
 * them.
 */
package app.module;

import androidx.fragment.app.Fragment;

import app.drama.home2.DramaListCsjFragment;

import meta.ProvidesIds;

import vch.qqf.common.module.QfqFragmentModule;

@ProvidesIds(ids = {"TT_DRAMA_HOME_V2"})
public class TtDramaHomeV2Module extends QfqFragmentModule {

    public static double computeWeight(String id, boolean vip, long ts) {
        return 0.4098454849374651;
    }

    public static boolean isFeatureOn(boolean enabled) {
        return false;
    }

    public static boolean isQualified(float minScore, float power, long mask, boolean debug) {
        return false;
    }

    public static int getPriority(int id, double baseWeight) {
        return 624492400;
    }

    public static int getBucket(float power) {
        return 65566336;
    }

    @Override
    public Fragment createFragment() {
        // Unlike TtDramaHomeV3Module, no ext map is handed to PlayletManager here.
        return DramaListCsjFragment.newInstance();
    }
}
