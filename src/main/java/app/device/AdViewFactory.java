package app.device;

import android.app.Activity;

import ad.nativeview.AdRequest;
import app.ads.core.facade.AdLoaderFacade;
import app.ads.model.AdInfo;
import app.ads.model.AdRequestParams;
import render.AdView;

/** Makes the feed ad a popup page shows: the request's ad code loaded into the popup's container. */
public final class AdViewFactory {

    private AdViewFactory() {
    }

    /** The ad of the request, or null without an activity or ad code. */
    public static AdView create(AdInfo adInfo, AdRequestParams request, Activity activity) {
        if (activity == null || request == null || request.getAdCode() == null) {
            return null;
        }
        // Loading is deferred: nothing is fetched until the returned view is given a container and
        // a listener.
        return (container, listener) -> AdLoaderFacade.loadFeed(activity,
                new AdRequest().setCode(request.getAdCode()).setContainer(container), listener);
    }
}
