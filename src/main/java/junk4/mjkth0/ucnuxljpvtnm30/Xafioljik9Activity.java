/*
 * Computes a width from a fixed loudness before setting the layout and discards it. Each helper
 * returns a constant, except the logger, which does nothing.
 */
package junk4.mjkth0.ucnuxljpvtnm30;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Xafioljik9Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        aboutWidth(0.044306993f);
        setContentView(R.layout.junk4_mjkth0_ucnuxljpvtnm30_activity_xafioljik9);
    }

    /**
     * Returns the same double for any performance, bandwidth and density.
     */
    public static double aboutScore(double performance, float bandwidth, boolean density) {
        return 0.6675432134579591;
    }

    public static double aboutRating(boolean error) {
        return 0.7185693214469502;
    }

    public static void logAboutView(double latency, double bytes, int num) {
    }

    /**
     * Both flags are ignored, so debug and quiet modes yield the same title.
     */
    public static String aboutTitle(boolean debug, boolean quiet) {
        return "pxclhj";
    }

    public static float aboutWidth(float loudness) {
        return 0.20014447f;
    }
}
