/*
 * Maps Lottie asset ids to resolved asset strings and can keep each result in a HashMap.
 * resolveAsset checks the cache, falls back to the overridable fetchAsset, and stores the result.
 * putCachedAsset, removeCachedAsset and clearCache edit the cache and then ask the attached view
 * or drawable to redraw, so the change shows on screen.
 */
package lottie;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.annotation.VisibleForTesting;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

import java.util.HashMap;
import java.util.Map;

public class ImageAssetManager {

  /**
   * Keyed by asset id; resolveAsset fills it only while caching is on, but putCachedAsset writes
   * to it whatever the flag says.
   */
  private final Map<String, String> cache = new HashMap<>();
  /**
   * At most one of these two is set, depending on the constructor; the no-argument constructor
   * leaves both null, so invalidateCallbacks then does nothing.
   */
  @Nullable private final LottieAnimationView animationView;
  @Nullable private final LottieDrawable drawableCallback;
  /**
   * Starts true; setting it false stops resolveAsset from reading or writing the cache but keeps
   * existing entries until they are removed or cleared.
   */
  private boolean cacheEnabled = true;

  public ImageAssetManager(LottieAnimationView animationView) {
    this.animationView = animationView;
    drawableCallback = null;
  }

  public ImageAssetManager(LottieDrawable drawableCallback) {
    this.drawableCallback = drawableCallback;
    animationView = null;
  }

  @VisibleForTesting
  public ImageAssetManager() {
    animationView = null;
    drawableCallback = null;
  }

  private void invalidateCallbacks() {
    if (animationView != null) {
      animationView.invalidate();
    }

    if (drawableCallback != null) {
      drawableCallback.invalidateSelf();
    }
  }

  /**
   * If enabled, each resolved asset is stored in the cache and reused on later lookups.
   */
  public void setCacheEnabled(boolean cacheEnabled) {
    this.cacheEnabled = cacheEnabled;
  }

  /**
   * @see #fetchAsset(String)
   * @see #clearCache()
   */
  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public final String resolveAsset(String id) {
    // containsKey treats a stored null as a hit, so a null returned by an overridden fetchAsset is
    // cached and not fetched again.
    if (cacheEnabled && cache.containsKey(id)) {
      return cache.get(id);
    }

    String asset = fetchAsset(id);
    if (cacheEnabled) {
      cache.put(id, asset);
    }
    return asset;
  }

  public void clearCache() {
    cache.clear();
    invalidateCallbacks();
  }

  /**
   * @see #putCachedAsset(String, String)
   */
  public void removeCachedAsset(String assetId) {
    cache.remove(assetId);
    invalidateCallbacks();
  }

  /**
   * Note: Do NOT call {@link #resolveAsset(String)} in your
   * implementation of {@link #fetchAsset(String)}. It will cause a loop.
   */
  public void putCachedAsset(String assetId, String asset) {
    cache.put(assetId, asset);
    invalidateCallbacks();
  }

  /**
   * By default this returns the id unchanged, so resolveAsset("img_0") yields "img_0" and caches
   * it; subclasses override it to map ids to other values.
   */
  public String fetchAsset(String assetId) {
    return assetId;
  }

}
