package adloader;

import adcore.ImageLoader;

/** A reward video: loaded, then played at once. */
public interface AdResponse {
    /** Loads and plays the video; timeout in ms, 0 for the loader's own limit. */
    void loadAd(ImageLoader listener, long timeout);
}
