/*
 * Adds a show event with no arguments to the VideoCallback events.
 */
package ad.nativeview;

public interface VideoShowCallback extends VideoCallback {
    void onVideoShow();
}
