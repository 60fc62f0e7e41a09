/*
 * Activity that computes a shift and then inflates its layout; getBaseline, computeRatio and
 * computeShift each return a single fixed value, so their parameters do not affect the result.
 */
package junk2.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class ShiftActivity extends Activity {

    public static float getBaseline() {
        return 0.96613485F;
    }

    public static float computeRatio(int seed, float threshold, float limit, String ref) {
        return 0.6907246F;
    }

    public static long computeShift(float threshold) {
        return 1545400312750333822L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeShift(0.09069526F);
        setContentView(R.layout.junk2_undr6_jkxrbyt56_activity_ivbpts1);
    }
}
