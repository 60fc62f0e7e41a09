/*
 * Activity that calls generateSeed with fixed arguments before inflating its layout; each static
 * helper returns one hard-coded long or does nothing, so repeated calls give identical results.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class SeedActivity extends Activity {

    public static long fetchVersion(boolean b) {
        return -4649677479902823410L;
    }

    public static void logEvent(int i, boolean b, float f, String s) {

    }

    /**
     * The float and long are not mixed into the result, so every call returns the same seed.
     */
    public static long generateSeed(float f, long l) {
        return 2739359333348750353L;
    }

    public static long computeChecksum(double d, int i, float f) {
        return 3008058525573314779L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        generateSeed(0.46891296F,7962190596143601031L);setContentView(R.layout.junk1_asgp8_dnrvngfgm113_activity_qguhb8);
    }
}
