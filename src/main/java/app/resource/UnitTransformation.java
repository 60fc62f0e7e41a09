package app.resource;

import android.content.Context;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import engine.AdResponse;

import transform.EventReporter;

public final class UnitTransformation<T> implements EventReporter<T> {
  /**
   * One shared instance serves every T, which keeps the unchecked cast sound because transform
   * returns its input unchanged.
   */
  private static final EventReporter<?> INSTANCE = new UnitTransformation<>();

  private UnitTransformation() {}

  @NonNull
  @SuppressWarnings("unchecked")
  public static <T> UnitTransformation<T> getInstance() {
    return (UnitTransformation<T>) INSTANCE;
  }

  /**
   * Adds nothing to the cache key, since the output always equals the input.
   */
  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    // Do nothing.
  }

  @NonNull
  @Override
  public AdResponse<T> transform(
      @NonNull Context context, @NonNull AdResponse<T> resource, int outWidth, int outHeight) {
    return resource;
  }
}
