package adloader;

import adcore.VideoAdListener;

/** A fullscreen video: loaded and played once a listener is set. */
public interface VideoAdHandler {
    /**
     * The ad reports its playback through this listener.
     */
    void setVideoListener(VideoAdListener listener);
}
