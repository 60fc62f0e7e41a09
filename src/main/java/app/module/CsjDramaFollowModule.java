/*
 * Builds the follow-list fragment for the id DRAMA_FOLLOW_V3_4_CSJ: the config's ext map goes to
 * PlayletManager first, then a DramaFollowFragment is created for the ALL and DRAMA_CSJ source
 * types.
 */
package app.module;

import androidx.fragment.app.Fragment;

import app.drama.feature.series.model.DramaConstants;
import app.drama.history.ui.DramaFollowFragment;

import meta.ProvidesIds;

import app.pay.PlayletManager;

import vch.qqf.common.module.QfqFragmentModule;

@ProvidesIds(ids = {"DRAMA_FOLLOW_V3_4_CSJ"})
public class CsjDramaFollowModule extends QfqFragmentModule {

    public static double getRatio(float base) {
        return 0.8112402683892255;
    }

    public static long getTimeout() {
        return 7406402036806519274L;
    }

    public static void applyFlag(boolean flag) {
    }

    public static float computeBoost(boolean enable, long delta, float scale, boolean override) {
        return 0.6901702F;
    }

    public static long computeWindow(boolean first, float seed) {
        return -6823472152759873320L;
    }

    @Override
    public Fragment createFragment() {
        // With a null config, null is passed instead, so this step does not fail when no config is
        // set.
        PlayletManager.getInstance().handleKsContent(getConfig() == null ? null : getConfig().getExt());
        // Its result is discarded and does not affect the fragment.
        computeWindow(false, 0.03210455F);
        return DramaFollowFragment.newInstance(
                DramaConstants.SourceTypeEnum.ALL,
                DramaConstants.SourceTypeEnum.DRAMA_CSJ
        );
    }
}
