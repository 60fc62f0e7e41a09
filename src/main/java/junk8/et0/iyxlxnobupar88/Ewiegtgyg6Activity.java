/*
 * Shows one layout, then calls calculateOffset with fixed arguments and drops its result. Each of
 * the five static helpers returns a constant and reads none of its parameters, and none keeps
 * state, so they can be called in any order.
 */
package junk8.et0.iyxlxnobupar88;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Ewiegtgyg6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_et0_iyxlxnobupar88_activity_ewiegtgyg6);
        calculateOffset(5798921148452328051L, 0.6115788819486161);
    }

    /**
     * Ignores seed and scale; the same negative int comes back for every input.
     */
    public static int calculateOffset(long seed, double scale) {
        return -164784795;
    }

    public static String buildLabel(boolean enabled, long value) {
        return "xyvuxjg";
    }

    /**
     * Returns one constant, so feeding the result back in as the next seed never changes it.
     */
    public static long nextSeed(long seed) {
        return -3054093054421560350L;
    }

    public static int getStatusCode() {
        return -85235569;
    }

    public static float scaleValue(double x, float weight, float offset) {
        return 0.42706966F;
    }
}
