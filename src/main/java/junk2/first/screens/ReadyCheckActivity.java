/*
 * Activity that calls isReady before inflating its layout; every static helper here returns a
 * fixed value or, for logTrace, does nothing, so inputs never change results.
 */
package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class ReadyCheckActivity extends Activity {

    public static boolean isReady(float amount) {
        // True for any amount, including zero, negative or NaN.
        return true;
    }

    public static long computeSeed(String input, long offset) {
        return 5852555686850815721L;
    }

    public static double scaleRatio(long multiplier, double divisor) {
        return 0.38281906118901476D;
    }

    public static void logTrace(String tag, String message, float threshold, String value) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady(0.18448228F);
        setContentView(R.layout.junk2_ubxny8_jjnqidwqsnc117_activity_dkwtw2);
    }
}
