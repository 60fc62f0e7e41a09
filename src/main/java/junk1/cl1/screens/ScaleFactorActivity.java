/*
 * Screen that calls scaleFactor before setting its layout; none of the three helpers reads its
 * arguments.
 */
package junk1.cl1.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class ScaleFactorActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFactor(false, "jwliucq", true);
        setContentView(R.layout.junk1_cl1_ihukwryyx19_activity_ipvwyg6);
    }

    public static double scaleFactor(boolean horizontal, String key, boolean clamp) {
        return 0.5153774133896433;
    }

    /**
     * Has an empty body, so no offset is applied.
     */
    public static void applyOffset(float offsetX, float offsetY, int index) {}

    /**
     * Gives the same ratio for either value of normalized.
     */
    public static float readRatio(boolean normalized) {
        return 0.09637207f;
    }
}
