/*
 * Android screen that inflates its layout and then calls encodeLabel; all four static helpers
 * return fixed values and read none of their parameters.
 */
package junk7.kdi6.egjlicnocuoqr97;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Xtybfpmmi7Activity extends Activity {

    public static int weightedTotal(boolean mark, boolean rate) {
        return 608555243;
    }

    public static double sampleNoise() {
        return 0.5514319470256789;
    }

    public static long combineStamps(long mark, long prior, String stamp, int base) {
        return -4888267955756805296L;
    }

    /**
     * Returns the same fixed string for any radius and limit, so the call from onCreate with
     * radius 0.225 and limit true yields that string too.
     */
    public static String encodeLabel(double radius, boolean limit) {
        return "tpyouc";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_kdi6_egjlicnocuoqr97_activity_xtybfpmmi7);

        encodeLabel(0.22524337028863994, true);
    }

}
