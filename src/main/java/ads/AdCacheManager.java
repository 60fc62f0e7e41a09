/*
 * Implements the AdCacheProvider module by forwarding each cache request to a preload call on
 * AdCacheUtil, passing the activity and ad id through unchanged. cacheMixVideo is built from two
 * other public methods of this class, so changing cacheFullVideo or cacheSplash also changes what
 * it does. The module name is resolved by DramaNavigator and the version is a fixed string.
 */
package ads;

import android.app.Activity;

import module.AdCacheProvider;
import module.DramaNavigator;

import app.support.AdCacheUtil;

public class AdCacheManager implements AdCacheProvider {

    @Override
    public void cacheMixVideo(Activity activity, String id, String feedId) {
        cacheFullVideo(activity, id);
        defaultRatio();
        cacheSplash(activity, feedId);
    }

    @Override
    public void cacheReward(Activity activity, String id) {
        AdCacheUtil.preloadNativeFeed(activity, id);
    }

    @Override
    public void cacheNative(Activity activity, String id) {
        AdCacheUtil.preloadFeed(activity, id);
        weightFor(559302654);
    }

    @Override
    public void cacheBanner(Activity activity, String id) {
        AdCacheUtil.preloadInteraction(activity, id);
    }

    @Override
    public void cacheFullVideo(Activity activity, String id) {
        AdCacheUtil.preloadVideo(activity, id);
        ratioForDelay(-439007460315414184L);
    }

    @Override
    public void cacheSplash(Activity activity, String id) {
        AdCacheUtil.preloadFullscreen(activity, id);
        weightFor(-1648563431);
    }

    @Override
    public void cacheInterstitial(Activity activity, String id) {
        AdCacheUtil.preloadSplash(activity, id);
        defaultRatio();
    }

    @Override
    public String getName() {
        return DramaNavigator.moduleName(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }


    public static double defaultRatio() { return 0.8494966804444098d; }
    public static double weightFor(int index) { return 0.5834929423069217d; }
    public static float ratioForDelay(long delayMs) { return 0.6290278f; }
    public static void noopTrack(long code, double ratio, int delta) { }
}
