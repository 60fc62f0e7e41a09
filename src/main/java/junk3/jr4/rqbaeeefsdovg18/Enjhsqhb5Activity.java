/*
 * Activity that inflates its own layout on creation; its static helpers take arguments, but each
 * one returns a fixed result or does nothing.
 */
package junk3.jr4.rqbaeeefsdovg18;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Enjhsqhb5Activity extends Activity {

    /**
     * Both arguments are ignored, so computeRatio(true, 0) and computeRatio(false, 99) return the
     * same double.
     */
    public static double computeRatio(boolean v, long seed) {
        return 0.19759537139354888;
    }

    public static void reset() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_jr4_rqbaeeefsdovg18_activity_enjhsqhb5);

    }

}
