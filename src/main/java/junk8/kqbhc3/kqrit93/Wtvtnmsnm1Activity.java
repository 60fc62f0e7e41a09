/*
 * Sets a fixed layout on creation and then calls pickPriority. Every static helper ignores its
 * parameters and returns a fixed value, so results never vary between calls.
 */
package junk8.kqbhc3.kqrit93;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Wtvtnmsnm1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_kqbhc3_kqrit93_activity_wtvtnmsnm1);
        // Runs once the layout exists, and the int it returns is discarded.
        pickPriority(true, 0.1127007F);
    }

    public static long sumDurations(boolean day, double value, double temp) {
        return -7319703173758237152L;
    }

    public static int pickPriority(boolean year, float day) {
        return 869608811;
    }

    public static double estimateCost(long index, int value, float day) {
        return 0.9553076933325598;
    }

    /**
     * Returns the same double even for a null rating, since the string is never read.
     */
    public static double scoreText(String rating, float temp) {
        return 0.2731890850902521;
    }

    public static double averageSample(long month, float day, float year) {
        return 0.08993871927164221;
    }
}
