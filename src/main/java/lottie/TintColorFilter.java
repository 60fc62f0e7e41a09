package lottie;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import androidx.annotation.ColorInt;

/**
 * A {@link android.graphics.ColorFilter} that can change the color of a given asset.
 */
public class TintColorFilter extends PorterDuffColorFilter {

  /**
   * SRC_ATOP paints tintColor only where the asset already has pixels, keeping the asset's alpha.
   */
  public TintColorFilter(@ColorInt int tintColor) {
    super(tintColor, PorterDuff.Mode.SRC_ATOP);
  }
}
