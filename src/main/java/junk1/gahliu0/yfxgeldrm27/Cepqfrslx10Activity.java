/*
 * Activity that runs a tint step and then inflates its own layout resource; the static helpers
 * read none of their parameters, so each returns the same fixed value on every call.
 */
package junk1.gahliu0.yfxgeldrm27;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Cepqfrslx10Activity extends Activity {

    public static void applyTint(float black, float hue, float saturation) {
    }

    public static String getLabel(String description) {
        return "nhdthesd";
    }

    /**
     * Yields false for every input.
     */
    public static boolean isEnabled(long start, int id, float min) {
        return false;
    }

    public static String getTag(double min, float scale) {
        return "elyts";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyTint(0.5582593f, 0.5610602f, 0.62587965f);
        setContentView(R.layout.junk1_gahliu0_yfxgeldrm27_activity_cepqfrslx10);
    }
}
