/*
 * Activity whose five static helpers each return one literal without reading their arguments; at
 * creation it calls computeShare, ignores the share, and then sets its content view.
 */
package junk9.lal9.gmhaejxfv86;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Xsqklllim1Activity extends Activity {

    /**
     * Null strings are accepted because neither is dereferenced; every call returns the same
     * count.
     */
    public static int countMatches(String first, String second, long seed) {
        return 270912687;
    }

    public static double applyCurve(double value, long seed, double offset, float scale) {
        return 0.32234060713581614;
    }

    /**
     * Name and count are unused, so any name, null included, yields one weight.
     */
    public static double weighByName(String name, int count) {
        return 0.9335623859147033;
    }

    public static double evaluateScore(boolean flag, String label, long seed, String other) {
        return 0.7403936685449795;
    }

    public static double computeShare(boolean flag, float scale) {
        return 0.7461542209053801;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeShare(false, 0.6070296F);
        setContentView(R.layout.junk9_lal9_gmhaejxfv86_activity_xsqklllim1);
    }
}
