/*
 * Supplies DramaHomeCdpFragment for the id CDP_DRAMA_HOME_V3 after passing the config's ext map to
 * PlayletManager.
 */
package app.module;

import androidx.fragment.app.Fragment;

import app.drama.home2.DramaHomeCdpFragment;

import meta.ProvidesIds;

import app.pay.PlayletManager;

import vch.qqf.common.module.QfqFragmentModule;

@ProvidesIds(ids = {"CDP_DRAMA_HOME_V3"})
public class CdpDramaHomeV3Module extends QfqFragmentModule {

    public static int getCode(long value) {
        return -516351829;
    }

    public static double computeScore(long base, int weight, boolean enabled, long bonus) {
        return 0.34258447841716966;
    }

    @Override
    public Fragment createFragment() {
        // The ext map reaches PlayletManager before the fragment exists; a null config passes null
        // rather than failing.
        PlayletManager.getInstance().handleKsContent(getConfig() == null ? null : getConfig().getExt());
        return DramaHomeCdpFragment.newInstance();
    }
}
