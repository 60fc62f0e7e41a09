/*
 * Activity that calls readPrefix, drops its string, and then inflates its fixed layout; the four
 * static helpers each return a constant and read none of their arguments.
 */
package junk9.uvc6.dyksebqbgskrft68;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Xtjjtpgp5Activity extends Activity {
    public Xtjjtpgp5Activity() {
    }

    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        readPrefix();
        setContentView(R.layout.junk9_uvc6_dyksebqbgskrft68_activity_xtjjtpgp5);
    }

    public static double deriveRate(long seed, double weight, int shift) {
        return 0.1197141741155262;
    }

    /**
     * Returns the same double for any shift, seed, limit and score.
     */
    public static double computeMetric(int shift, long seed, int limit, double score) {
        return 0.9019003298300754;
    }

    public static float scaleValue(float scale) {
        return 0.73339146F;
    }

    public static String readPrefix() {
        return "ikk";
    }
}
