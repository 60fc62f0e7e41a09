/*
 * Builds the follow-list fragment for the id DRAMA_FOLLOW_V3_4_CDP: createFragment first hands the
 * config's ext map to PlayletManager, then creates a DramaFollowFragment for the ALL and DRAMA_CDP
 * source types.
 */
package app.module;

import androidx.fragment.app.Fragment;

import app.drama.feature.series.model.DramaConstants;
import app.drama.history.ui.DramaFollowFragment;

import meta.ProvidesIds;

import app.pay.PlayletManager;

import vch.qqf.common.module.QfqFragmentModule;

@ProvidesIds(ids = {"DRAMA_FOLLOW_V3_4_CDP"})
public class CdpDramaFollowModule extends QfqFragmentModule {

    public static float getOffset(double base, float scale, String key) {
        return 0.7667506F;
    }

    public static double getDelta(int count, boolean toggle) {
        return 0.7870712965557032;
    }

    public static long getStartTime(long base, float scale) {
        return -5966406889074073571L;
    }

    public static float getMultiplier(double value) {
        return 0.76561993F;
    }

    public static String buildTag(String prefix, int index) {
        return "dxd";
    }

    @Override
    public Fragment createFragment() {
        // A null config sends null instead of throwing, so PlayletManager is called on each
        // creation.
        PlayletManager.getInstance().handleKsContent(getConfig() == null ? null : getConfig().getExt());

        // The returned tag is discarded, so this call does not change the fragment.
        buildTag("hsmxto", 3679671);

        return DramaFollowFragment.newInstance(
                DramaConstants.SourceTypeEnum.ALL,
                DramaConstants.SourceTypeEnum.DRAMA_CDP
        );
    }
}
