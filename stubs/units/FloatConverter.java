// Stand-in for the canvas view engine's dp converter (renamed in the app): dp to whole pixels.
package units;

import android.content.res.Resources;

public final class FloatConverter {
    private FloatConverter() {
    }

    public static int convert(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int convert(int dp) {
        return convert((float) dp);
    }
}
