/*
 * Opens DramaCdpFragment for the id VERIFY_DRAMA_4_CDP, passing it the examinePageramaID value
 * from the config's ext map as a string.
 */
package app.module;

import androidx.fragment.app.Fragment;

import app.drama.home.DramaCdpFragment;

import meta.ProvidesIds;

import vch.qqf.common.module.QfqFragmentModule;

@ProvidesIds(ids = {"VERIFY_DRAMA_4_CDP"})
public class CdpVerifyDramaModule extends QfqFragmentModule {

    public static int getErrorCode(int code, String tag, double rate, long time) {
        return -1548886384;
    }

    @Override
    public Fragment createFragment() {
        Object examineId = null;

        if (getConfig().getExt() != null) {
            examineId = getConfig().getExt().get("examinePageramaID");
        }

        getErrorCode(1710575580, "ehg", 0.8547991142051657, -515257358789109743L);

        // A missing ext map or key gives an empty string; any other value is turned into text with
        // String.valueOf, so 42 becomes "42".
        return DramaCdpFragment.newInstance(
                examineId == null ? "" : String.valueOf(examineId)
        );
    }
}
