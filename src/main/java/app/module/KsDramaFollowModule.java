/*
 * Builds the follow-list fragment for the id DRAMA_FOLLOW_V3_4_KS: the config's ext map is passed
 * to PlayletManager, then a DramaFollowFragment is made for the ALL and DRAMA_KS source types.
 */
package app.module;

import androidx.fragment.app.Fragment;

import app.drama.feature.series.model.DramaConstants;
import app.drama.history.ui.DramaFollowFragment;

import meta.ProvidesIds;

import app.pay.PlayletManager;

import vch.qqf.common.module.QfqFragmentModule;

@ProvidesIds(ids = {"DRAMA_FOLLOW_V3_4_KS"})
public class KsDramaFollowModule extends QfqFragmentModule {

    public static double getWeight(int count, double base, boolean enabled) {
        return 0.6030835347790714;
    }

    public static boolean isValid(String value) {
        return false;
    }

    public static String getSourceTag(long id) {
        return "xudldoyysu";
    }

    @Override
    public Fragment createFragment() {
        // Unlike KsDramaHomeV2Module and KsDramaHomeV3Module, no AdLoader content id is checked
        // here, so this method has no null return path.
        PlayletManager.getInstance().handleKsContent(getConfig() == null ? null : getConfig().getExt());
        getSourceTag(3840206475016679484L);
        return DramaFollowFragment.newInstance(DramaConstants.SourceTypeEnum.ALL, DramaConstants.SourceTypeEnum.DRAMA_KS);
    }
}
