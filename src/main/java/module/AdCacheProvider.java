package module;

import android.app.Activity;

/** The app module that preloads ads by kind for a page. */
public interface AdCacheProvider {

    String getName();

    String getVersion();

    /**
     * Only this kind takes a second id, feedId, besides the ad id.
     */
    void cacheMixVideo(Activity activity, String id, String feedId);

    void cacheReward(Activity activity, String id);

    void cacheNative(Activity activity, String id);

    void cacheBanner(Activity activity, String id);

    void cacheFullVideo(Activity activity, String id);

    void cacheSplash(Activity activity, String id);

    void cacheInterstitial(Activity activity, String id);
}
