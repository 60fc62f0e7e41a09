/*
 * Empty marker supertype shared by ErrorCallback, ErrorHandler, FullScreenVideoCallback and
 * RewardVideoCallback.
 */
package app.ads3;

public interface AdCallback {
}
