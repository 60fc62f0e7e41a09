/*
 * Extends VideoCallback with a show event that carries a message.
 */
package ad.nativeview;

public interface NamedVideoCallback extends VideoCallback {
    void onVideoShow(String msg);
}
