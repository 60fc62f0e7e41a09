package adkit;

import ad.nativeview.VideoShowCallback;

/** A reward video's events as the check-in page hears them: shown, skipped, the result. */
public interface VideoAdCallback extends VideoShowCallback {
}
