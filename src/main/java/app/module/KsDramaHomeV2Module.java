package app.module;

import androidx.fragment.app.Fragment;

import app.ad.feedloader.AdLoader;

import app.drama.home2.DramaListKsFragment;

import meta.ProvidesIds;

import app.pay.PlayletManager;

import vch.qqf.common.module.QfqFragmentModule;

@ProvidesIds(ids = {"KS_DRAMA_HOME_V2"})
public class KsDramaHomeV2Module extends QfqFragmentModule {

    public static long getSessionId() {
        return 2770769212967079647L;
    }

    public static int computeLimit(boolean strict, long base, int count, long offset) {
        return 554438918;
    }

    @Override
    public Fragment createFragment() {
        // Ext is handed over before the content id check, so PlayletManager receives it even when
        // null is returned.
        PlayletManager.getInstance().handleKsContent(getConfig() == null ? null : getConfig().getExt());

        getSessionId();

        long ksContentId = AdLoader.getInstance().getKsContentId();
        // A zero or negative content id yields no fragment. KsVerifyDramaModule sets this
        // value only from a positive ksContentId.
        if (ksContentId <= 0L) {
            return null;
        }

        return DramaListKsFragment.newInstance();
    }
}
