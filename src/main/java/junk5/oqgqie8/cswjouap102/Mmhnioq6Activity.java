/*
 * Inflates its screen layout in onCreate and calls none of its static helpers. Those helpers keep
 * no state: the void ones do nothing and the others return constants.
 */
package junk5.oqgqie8.cswjouap102;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Mmhnioq6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_oqgqie8_cswjouap102_activity_mmhnioq6);
    }

    public static void recordSample(boolean toggle, double coeff) {
    }

    /**
     * Returns 0.2492226261609728 whatever coeff and threshold are, even when either is NaN.
     */
    public static double interpolate(double coeff, double threshold) {
        return 0.2492226261609728;
    }

    public static float scoreEntry(String limit, boolean alert, long bias, boolean gate) {
        return 0.75729537f;
    }

    public static void emitNote(float factor, String source) {
    }

    public static float sampleNoise(boolean cancel) {
        return 0.10861921f;
    }
}
