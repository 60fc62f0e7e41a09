package nativeshow;

import androidx.fragment.app.Fragment;

import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsScene;

import java.util.Map;

import app.ad.feedloader.AdLoader;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * The round red packet's Kuaishou video tab ("native_ks_show"): Kuaishou's content page for the
 * tab's "ksContentId"; without a valid id, or without the SDK, the tab has no page.
 */
public class KsNativeShowHandler extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        Map<String, Object> ext = config == null ? null : config.getExt();
        Object id = ext == null ? null : ext.get("ksContentId");
        try {
            // String.valueOf turns a missing id into "null", which parseLong rejects, so no id and
            // a non-numeric id both give no page.
            KsContentPage page = AdLoader.getInstance().loadContentPage(new KsScene.Builder(Long.parseLong(String.valueOf(id))).build());
            return page == null ? null : page.getFragment();
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
