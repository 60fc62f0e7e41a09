/*
 * Supplies a Glide Transformation that does nothing: transform returns the given resource
 * unchanged whatever the target size, and nothing is added to the disk cache key. A single shared
 * instance is cast to whatever type parameter the caller asks for.
 */
package app.resource;

import android.content.Context;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.Transformation;

public final class UnitTransformation<T> implements Transformation<T> {
  private static final Transformation<?> INSTANCE = new UnitTransformation<>();

  private UnitTransformation() {}

  @NonNull
  @SuppressWarnings("unchecked")
  public static <T> UnitTransformation<T> getInstance() {
    // The unchecked cast is harmless because the class keeps no state typed by T.
    return (UnitTransformation<T>) INSTANCE;
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    // Do nothing.
  }

  @NonNull
  @Override
  public Resource<T> transform(
      @NonNull Context context, @NonNull Resource<T> resource, int outWidth, int outHeight) {
    // Returns the same object, so outWidth and outHeight have no effect.
    return resource;
  }
}
