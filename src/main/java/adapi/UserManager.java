package adapi;

import android.app.Activity;

import app.ads.AdProviderFactory;
import app.ads.model.AdRequestParams;

/** The SDK factory's front for the reward ads of a code. */
public final class UserManager {

    private static final UserManager INSTANCE = new UserManager();

    private UserManager() {
    }

    public static UserManager getInstance() {
        return INSTANCE;
    }

    /** The reward video of the request's code (an unavailable ad reports an error when shown). */
    public AdResponse createRewardInteractionAd(AdRequestParams params, Activity activity) {
        // A null ad from the factory is replaced below, so callers never get null.
        AdResponse ad = AdProviderFactory.createAdFromSlot4(params, activity);
        return ad != null ? ad : new AdResponse() {
            @Override
            public void show(AdListener listener) {
                // Each call to show reports 404 "no ad" and shows nothing.
                listener.onError(404, "no ad");
            }
        };
    }
}
