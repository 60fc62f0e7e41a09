/*
 * Android activity that runs a static blend helper with two constant floats and a count before
 * inflating its layout, dropping the float result. Each of its other static helpers returns a
 * fixed value.
 */
package junk7.lxd8.efbtnyu112;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Qtdba7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        blendLevel(0.52062815F, 0.2571944F, -1461943619);

        setContentView(R.layout.junk7_lxd8_efbtnyu112_activity_qtdba7);
    }

    /**
     * Returns one constant float for all four flag combinations.
     */
    public static float readRatio(boolean first, boolean second) {
        return 0.50933903F;
    }

    /**
     * The blend ignores first, second and count and yields the same float every time.
     */
    public static float blendLevel(float first, float second, int count) {
        return 0.68006957F;
    }

    /**
     * Returns true regardless of scale, count or ratio.
     */
    public static boolean isEnabled(float scale, int count, double ratio) {
        return true;
    }

    /**
     * Gives the same int for either flag value.
     */
    public static int pickIndex(boolean flag) {
        return 658245058;
    }
}
