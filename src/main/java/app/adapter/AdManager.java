/*
 * Defines a per-placement ad controller keyed by an ad id string. Query methods report cache,
 * loading, pause, readiness and expiry state, while action methods take a ManagerCallback for
 * their outcome and return an AdManager so calls can be chained.
 */
package app.adapter;

import app.ads.model.EcpmResult;

public interface AdManager {

    /**
     * Reports the outcome of one action: onSuccess carries no data, and onError carries a numeric
     * code and a message.
     */
    interface ManagerCallback {
        void onError(int code, String message);

        void onSuccess();
    }

    AdManager bindAd(String adId, ManagerCallback managerCallback);

    AdManager cancelAd(String adId, ManagerCallback managerCallback);

    /**
     * Builds an EcpmResult from a code and a message, outside the callback path.
     */
    EcpmResult createResult(int code, String message);

    boolean hasCached(String adId);

    boolean isClosed(String adId);

    boolean isEnabled(String adId);

    boolean isExpired(String adId);

    boolean isLoading(String adId);

    boolean isPaused(String adId);

    boolean isReady(String adId);

    AdManager loadWithFlag(String adId, boolean flag, ManagerCallback managerCallback);

    AdManager preloadAd(String adId, ManagerCallback managerCallback);

    AdManager refreshAd(String adId, ManagerCallback managerCallback);

    AdManager renderAd(String adId, ManagerCallback managerCallback);

    AdManager requestAd(String adId, ManagerCallback managerCallback);

    AdManager showAd(String adId, ManagerCallback managerCallback);
}
