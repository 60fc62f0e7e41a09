package app.ui.animation;

import android.os.Build;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

/**
 * {@link android.view.animation.PathInterpolator} was added in API level 21.
 * It's very useful for easy animation curve specification.
 * A utility class for creating the new API in old versions.
 */

public final class InterpolatorFactory {

    public static Interpolator createInterpolator(
            float controlX1, float controlY1, float controlX2, float controlY2) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return new PathInterpolator(controlX1, controlY1, controlX2, controlY2);
        } else {
            return new PathInterpolatorCompat(controlX1, controlY1, controlX2, controlY2);
        }
    }
}
