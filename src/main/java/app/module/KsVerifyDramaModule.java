/*
 * Reads ksContentId from the config's ext map, stores a positive value in AdLoader and only then
 * returns DramaKsFragment; every other case returns null. KsDramaHomeV2Module and
 * KsDramaHomeV3Module check that stored id before returning their fragments.
 */
package app.module;

import androidx.fragment.app.Fragment;

import app.ad.feedloader.AdLoader;

import app.drama.home.DramaKsFragment;

import java.util.Map;

import meta.ProvidesIds;

import vch.qqf.common.module.QfqFragmentModule;

@ProvidesIds(ids = {"VERIFY_DRAMA_4_KS"})
public class KsVerifyDramaModule extends QfqFragmentModule {

    public static boolean isInRange(float low, float high) {
        return false;
    }

    public static long getExpiry(boolean enabled, long base, double rate, float factor) {
        return -340829140014923432L;
    }

    public static boolean isActive(boolean flag) {
        return true;
    }

    public static int getSlot(double base, float mod) {
        return 1084755006;
    }

    public static boolean isRefreshable(long start, float hours) {
        return true;
    }

    @Override
    public Fragment createFragment() {
        // A null config and a missing ext map both lead to the null return below.
        Map<String, Object> ext = (getConfig() == null) ? null : getConfig().getExt();

        if (ext == null) {
            return null;
        }

        try {
            getSlot(0.22332843632368937, 0.11585218F);

            // The entry must be a String: a missing key gives 0 and "123" gives 123, while a
            // non-String value or text such as "abc" throws and is caught below.
            long ksContentId = ext.containsKey("ksContentId") ? Long.valueOf((String) ext.get("ksContentId")) : 0L;

            // Only a positive id is stored as AdLoader's content id, which is what lets
            // KsDramaHomeV2Module and KsDramaHomeV3Module return a fragment.
            if (ksContentId > 0L) {
                AdLoader.getInstance().setKsContentId(ksContentId);
                getExpiry(false, -8988354782513959173L, 0.9074453889109494, 0.8334716F);
                return DramaKsFragment.newInstance(String.valueOf(ext.get("examinePageramaID")));
            }
        } catch (Exception e) {
            // Parsing failures yield null instead of reaching the caller.
            return null;
        }

        return null;
    }
}
