/*
 * Activity that calls computeAverage and then inflates its layout; all four static helpers return
 * constants, so no argument changes what they produce.
 */
package junk2.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class AverageActivity extends Activity {

    public static String buildPath(int level, boolean condition, String id) {
        return "nhijcrenk";
    }

    public static double computeMargin(double amount, long duration, float gain, float bias) {
        return 0.06140196045789981D;
    }

    public static double computeFactor(int threshold) {
        return 0.8909090055302787D;
    }

    public static double computeAverage(int level, int offset) {
        // Both ints are ignored, so computeAverage(0, 0) and computeAverage(Integer.MAX_VALUE, -1)
        // return the same double; no sum is formed, so no overflow can occur.
        return 0.7575114303762157D;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeAverage(1579788496, -574399239);
        setContentView(R.layout.junk2_undr6_jkxrbyt56_activity_jseeycrk8);
    }
}
