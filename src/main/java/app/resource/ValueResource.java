/*
 * Wraps a non-null value as a Glide Resource that always reports size 1, and does nothing on
 * recycle, so the value is never released or pooled here.
 */
package app.resource;

import androidx.annotation.NonNull;

import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.load.engine.Resource;

public class ValueResource<T> implements Resource<T> {
  public final T value;

  public ValueResource(@NonNull T value) {
    // Rejects null at construction, so get and getResourceClass can rely on a value.
    this.value = Preconditions.checkNotNull(value);
  }

  @NonNull
  @Override
  public final T get() {
    return value;
  }

  @NonNull
  @Override
  @SuppressWarnings("unchecked")
  public Class<T> getResourceClass() {
    // Reports the runtime class, which may be a subclass of T.
    return (Class<T>) value.getClass();
  }

  @Override
  public final int getSize() {
    return 1;
  }

  @Override
  public void recycle() {
    // Do nothing.
  }
}
