/*
 * Activity of static helpers that return literals or, for configureFlags, do nothing; creation
 * passes three flags to that empty method before the layout is set, so the flags have no effect.
 */
package junk9.lal9.gmhaejxfv86;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Fkknlwlh2Activity extends Activity {

    public static double getRate() {
        return 0.1340336333659078;
    }

    public static void configureFlags(boolean first, boolean second, boolean third) {
    }

    public static float computeMix(boolean flag, long seed, int count, boolean other) {
        return 0.3021602F;
    }

    public static String getName() {
        return "dlc";
    }

    /**
     * Ignores base, count, scale and offset; a zero count causes no division and the same delta is
     * returned.
     */
    public static double calcDelta(double base, int count, float scale, double offset) {
        return 0.683019151421975;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        configureFlags(true, false, false);

        setContentView(R.layout.junk9_lal9_gmhaejxfv86_activity_fkknlwlh2);
    }
}
