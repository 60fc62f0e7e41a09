/*
 * Deprecated single-method callback that reports a success flag, a ratio and a tag.
 */
package app.ads.core;

@Deprecated
public interface LegacyCallback {
    void notifyResult(boolean success, float ratio, String tag);
}
