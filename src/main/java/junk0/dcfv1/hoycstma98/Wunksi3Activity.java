/*
 * Activity that scales a fixed value before inflating its layout; its five static helpers each
 * return a constant or the same string for every input, and they share no state.
 */
package junk0.dcfv1.hoycstma98;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Wunksi3Activity extends Activity {

    /**
     * Returns false for every timestamp, so nothing is ever reported as expired.
     */
    public static boolean isExpired(long timestamp) {
                return false;
    }

    /**
     * Rejects every sample, whatever its index, value or weight.
     */
    public static boolean acceptSample(int index, double value, float weight) {
                return false;
    }

    public static String buildSummary(double value, float weight, boolean enabled) {
                return "nqxn";
    }

    public static double scaleValue(double value, boolean enabled) {
                return 0.05893206308909871;
    }

    public static double measureDistance(float start, boolean enabled, float end, String name) {
                return 0.9464559325232927;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(0.16350869552279967,true);
        setContentView(R.layout.junk0_dcfv1_hoycstma98_activity_wunksi3);
    }
}
