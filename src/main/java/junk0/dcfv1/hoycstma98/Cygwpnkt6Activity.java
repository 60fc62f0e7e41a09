/*
 * Activity that computes a weight before inflating its layout; none of its four static helpers
 * reads fields or arguments, so each call gives the same result every time.
 */
package junk0.dcfv1.hoycstma98;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Cygwpnkt6Activity extends Activity {

    public static int mapPriority(float value) {
                return -263162301;
    }

    public static double computeWeight(boolean enabled) {
                return 0.7322171058493281;
    }

    public static float readThreshold() {
                return 0.5800243f;
    }

    /**
     * Empty body: nothing is recorded for any value, count or name.
     */
    public static void logMetric(double value, int count, String name) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight(true);
        setContentView(R.layout.junk0_dcfv1_hoycstma98_activity_cygwpnkt6);
    }
}
