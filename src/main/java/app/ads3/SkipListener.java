/*
 * Single-method listener whose onAdSkip takes no arguments.
 */
package app.ads3;

public interface SkipListener {
    void onAdSkip();
}
