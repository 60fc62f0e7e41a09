package adapter;

import android.app.Activity;
import android.text.TextUtils;

import app.adapter.FeedAdLoader;

/** Hands out the ad loaders of the qfq ad loader. */
public final class UserManager {
    private static final UserManager INSTANCE = new UserManager();

    public static UserManager getAdManager() {
        return INSTANCE;
    }

    /** The mix video loader of the two ad codes; null without a page or a reward video code. */
    public FeedAdLoader getFeedLoader(Activity activity, String adCode, String fullScreenAdCode) {
        // Nothing can load without a page or a reward video code, so callers must check for null.
        if (activity == null || TextUtils.isEmpty(adCode)) {
            return null;
        }
        // A new loader on each call; only the reward video code is required.
        return new FeedAdLoader(activity, adCode, fullScreenAdCode);
    }
}
