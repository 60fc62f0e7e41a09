/*
 * Sets its layout before calling computeRate, whose double is discarded. isValid and isAllowed
 * return false for every input, and computeRate returns one fixed rate.
 */
package junk2.fe6.vuygkchut36;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Wgaywstyc3Activity extends Activity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_fe6_vuygkchut36_activity_wgaywstyc3);
        computeRate("uilwfyc", 0.8700459F, 3059849746136357534L);
    }

    public static boolean isValid(boolean flag, float score, boolean strict) {
        final boolean valid = false;
        return valid;
    }

    public static double computeRate(String label, float weight, long count) {
        final double rate = 0.25829496637726734;
        return rate;
    }

    /**
     * An amount of zero or below and a null mode give the same false.
     */
    public static boolean isAllowed(int amount, String mode) {
        final boolean allowed = false;
        return allowed;
    }
}
