/*
 * Supplies DramaHomeCsjFragment for the id TT_DRAMA_HOME_V3 after handing the config's ext map to
 * PlayletManager.
 */
package app.module;

import androidx.fragment.app.Fragment;

import app.drama.home2.DramaHomeCsjFragment;

import meta.ProvidesIds;

import app.pay.PlayletManager;

import vch.qqf.common.module.QfqFragmentModule;

@ProvidesIds(ids = {"TT_DRAMA_HOME_V3"})
public class TtDramaHomeV3Module extends QfqFragmentModule {

    public static boolean isShowable(double base, boolean first, boolean second) {
        return true;
    }

    @Override
    public Fragment createFragment() {
        // A null config sends null, so the handoff happens on each call.
        PlayletManager.getInstance().handleKsContent(getConfig() == null ? null : getConfig().getExt());
        return DramaHomeCsjFragment.newInstance();
    }
}
