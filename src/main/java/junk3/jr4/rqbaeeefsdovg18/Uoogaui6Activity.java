/*
 * Activity whose onCreate calls stepSize before inflating its layout; its four static helpers
 * return constants whatever their arguments.
 */
package junk3.jr4.rqbaeeefsdovg18;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Uoogaui6Activity extends Activity {

    /**
     * mask and seed are not combined with a or b, so mergeLevels(0f, 0f, 0, 0) returns the same
     * int as any other call.
     */
    public static int mergeLevels(float a, float b, int mask, int seed) {
        return 429944311;
    }

    public static float stepSize(double mul, long seed) {
        return 0.85665244F;
    }

    /**
     * Every threshold, including NaN, maps to one tag.
     */
    public static String tagFor(float threshold) {
        return "bidm";
    }

    public static float baseRate() {
        return 0.23658949F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stepSize(0.9898620377117101, -4029783805787302065L);
        setContentView(R.layout.junk3_jr4_rqbaeeefsdovg18_activity_uoogaui6);

    }

}
