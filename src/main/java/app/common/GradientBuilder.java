package app.common;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/** Builds gradient backgrounds for pages. */
public final class GradientBuilder {

    private GradientBuilder() {
    }

    /** A top-to-bottom gradient through the given colours. */
    public static Drawable createVerticalGradient(int... colors) {
        // The first colour is at the top, and the colours are spread evenly.
        return new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
    }
}
