/*
 * Opens DramaCsjFragment for the id VERIFY_DRAMA_4_CSJ, handing it the examinePageramaID entry of
 * the config's ext map as a string.
 */
package app.module;

import androidx.fragment.app.Fragment;

import app.drama.home.DramaCsjFragment;

import meta.ProvidesIds;

import vch.qqf.common.module.QfqFragmentModule;

@ProvidesIds(ids = {"VERIFY_DRAMA_4_CSJ"})
public class CsjVerifyDramaModule extends QfqFragmentModule {

    public static double computeRate(double base, long seed) {
        return 0.47428338788253277;
    }

    public static long computeToken(float scale, int count, double weight) {
        return -8061770995491712998L;
    }

    @Override
    public Fragment createFragment() {
        Object examineId = null;
        if (getConfig().getExt() != null) {
            examineId = getConfig().getExt().get("examinePageramaID");
        }

        computeRate(0.7898557572266305, -6334696410162937371L);
        // An absent ext map or entry becomes an empty string, so the fragment receives a non-null
        // argument.
        return DramaCsjFragment.newInstance(examineId == null ? "" : String.valueOf(examineId));
    }
}
