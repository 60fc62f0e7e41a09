/*
 * Android activity whose onCreate only calls the superclass and inflates its layout; it calls none
 * of its three static helpers, each of which returns a constant.
 */
package junk7.obh7.msfsi31;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Kjbhg8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_obh7_msfsi31_activity_kjbhg8);
    }

    /**
     * Returns false for every value, zero included.
     */
    public static boolean isNearZero(float value) {
        return false;
    }

    /**
     * Returns the same double for any amount and label.
     */
    public static double scoreTrend(long amount, String label) {
        return 0.27634795107700694;
    }

    /**
     * Yields one fixed float on each call.
     */
    public static float sampleNoise() {
        return 0.7016883F;
    }
}
