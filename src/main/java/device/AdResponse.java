/*
 * Builds a BaseAd that an ad page shows. The ad loads the request's feed ad code into the page's
 * container and forwards the loader's show, click and error events to the page's listener.
 */
package device;

import android.app.Activity;
import android.widget.RelativeLayout;

import ad.nativeview.AdRequest;
import app.ads.core.facade.AdLoaderFacade;
import app.ads.model.AdInfo;
import app.ads.model.AdRequestParams;
import app.sdk.core.ads.ui.launch.AdContract.BaseAd;

/** Makes the ad an ad page shows: the feed ad of the request's code, loaded into the page's container. */
public final class AdResponse {

    private AdResponse() {
    }

    /** The ad, or null without a page or ad code. */
    public static BaseAd create(AdInfo adInfo, AdRequestParams request, Activity activity) {
        // All three are needed by show later, so a missing one yields no ad rather than one that
        // fails when shown.
        if (activity == null || request == null || request.getAdCode() == null) {
            return null;
        }
        return new BaseAd() {
            @Override
            public void show(RelativeLayout container, BaseAd.AdEventListener listener, boolean useCache) {
                // The activity and the request are captured here, so the request's ad code is read
                // when show runs. useCache becomes the request's auto-cache flag.
                AdLoaderFacade.loadFeed(activity, new AdRequest().setCode(request.getAdCode())
                        .setContainer(container).setAutoCache(useCache), new ad.nativeview.AdEventListener() {
                    @Override
                    public void onAdShow() {
                        listener.onAdShow();
                    }

                    @Override
                    public void onAdClicked() {
                        listener.onAdClicked();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        listener.onError(code, msg);
                    }
                });
            }

            // Nothing is held by this object, so there is nothing to release.
            @Override
            public void destroy() {
            }
        };
    }
}
