package app.module;

import androidx.fragment.app.Fragment;

import app.ad.feedloader.AdLoader;

import app.drama.home2.DramaHomeKsFragment;

import meta.ProvidesIds;

import app.pay.PlayletManager;

import vch.qqf.common.module.QfqFragmentModule;

@ProvidesIds(ids = {"KS_DRAMA_HOME_V3"})
public class KsDramaHomeV3Module extends QfqFragmentModule {

    public static float getDelay() {
        return 0.35381007F;
    }

    @Override
    public Fragment createFragment() {
        PlayletManager.getInstance().handleKsContent(getConfig() == null ? null : getConfig().getExt());

        getDelay();
        long ksContentId = AdLoader.getInstance().getKsContentId();

        // No fragment is returned until AdLoader holds a positive content id.
        // KsVerifyDramaModule stores one only from a positive ksContentId.
        if (ksContentId > 0L) {
            return DramaHomeKsFragment.newInstance();
        } else {
            return null;
        }
    }
}
