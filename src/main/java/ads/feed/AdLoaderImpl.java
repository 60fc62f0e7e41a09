/*
 * Wraps the page's loader from AdContract.UserManager, fetched once when built, and forwards each
 * preload and each cache query to it by ad code. The load calls return this wrapper rather than
 * the inner loader, so chained calls keep going through it.
 */
package ads.feed;

import android.app.Activity;

import app.sdk.core.ads.ui.launch.AdContract;

/** Preloads the ads of a page by kind and ad code through the SDK's loader for that page. */
public class AdLoaderImpl implements AdContract.AdLoader {

    /**
     * Fixed at construction; all calls of this object go to the loader of the page it was built
     * with.
     */
    private final AdContract.AdLoader loader;

    public AdLoaderImpl(Activity activity) {
        loader = AdContract.UserManager.getInstance().getLoader(activity);
    }

    @Override
    public AdContract.AdLoader loadSplash(String adCode, LoadCallback callback) {
        loader.loadSplash(adCode, callback);
        // Returning this lets callers chain loads, such as loadSplash then loadFeed, on one
        // wrapper; the same holds for each load below.
        return this;
    }

    @Override
    public AdContract.AdLoader loadFeed(String adCode, LoadCallback callback) {
        loader.loadFeed(adCode, callback);
        return this;
    }

    @Override
    public AdContract.AdLoader loadNativeFeed(String adCode, LoadCallback callback) {
        loader.loadNativeFeed(adCode, callback);
        return this;
    }

    @Override
    public AdContract.AdLoader loadVideo(String adCode, LoadCallback callback) {
        loader.loadVideo(adCode, callback);
        return this;
    }

    @Override
    public AdContract.AdLoader loadInteraction(String adCode, LoadCallback callback) {
        loader.loadInteraction(adCode, callback);
        return this;
    }

    @Override
    public AdContract.AdLoader loadFullscreen(String adCode, LoadCallback callback) {
        loader.loadFullscreen(adCode, callback);
        return this;
    }

    /**
     * The cache queries add nothing of their own: each answer is the inner loader's for that kind
     * and ad code.
     */
    @Override
    public boolean isSplashCached(String adCode) {
        return loader.isSplashCached(adCode);
    }

    @Override
    public boolean isFeedCached(String adCode) {
        return loader.isFeedCached(adCode);
    }

    @Override
    public boolean isNativeFeedCached(String adCode) {
        return loader.isNativeFeedCached(adCode);
    }

    @Override
    public boolean isVideoCached(String adCode) {
        return loader.isVideoCached(adCode);
    }

    @Override
    public boolean isInteractionCached(String adCode) {
        return loader.isInteractionCached(adCode);
    }

    @Override
    public boolean isFullscreenCached(String adCode) {
        return loader.isFullscreenCached(adCode);
    }
}
