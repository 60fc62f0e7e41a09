package adloader;

import android.view.ViewGroup;

import adcore.ResponseValidator;

/** A feed ad shown inside a container of the page. */
public interface AdView {
    /** Loads the ad into the container; timeout in ms, 0 for the loader's own limit. */
    void bind(ViewGroup container, ResponseValidator listener, long timeout);

    /**
     * Releases the loaded ad; call when the page goes.
     */
    void destroy();
}
