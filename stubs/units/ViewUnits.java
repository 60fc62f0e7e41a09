// Stand-in for the virtual-view engine's unit helper (renamed in the app): template sizes to
// pixels, keeping a measure spec's mode.
package units;

import android.view.View;

public final class ViewUnits {
    private ViewUnits() {
    }

    public static int toPixelsX(int value, float density, int sizeMode) {
        return toPixels(value, density, sizeMode);
    }

    public static int toPixelsY(int value, float density, int sizeMode) {
        return toPixels(value, density, sizeMode);
    }

    /** sizeMode 0: the size is in dp; otherwise it is already in pixels. */
    private static int toPixels(int value, float density, int sizeMode) {
        if (sizeMode != 0) {
            return value;
        }
        int mode = View.MeasureSpec.getMode(value);
        int size = Math.round(View.MeasureSpec.getSize(value) * density);
        return mode == 0 ? size : View.MeasureSpec.makeMeasureSpec(size, mode);
    }
}
