/*
 * Shows one screen. onCreate calls computeRate with literal arguments before setting the layout
 * and does not keep the result.
 */
package junk3.onrqw0.nfmdrouq9;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Tqlojli4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeRate(0.08627874053103957, -484976329, false);
        setContentView(R.layout.junk3_onrqw0_nfmdrouq9_activity_tqlojli4);
    }

    /**
     * Returns the same double for every factor, slot and flag.
     */
    public static double computeRate(double factor, int slot, boolean flag){return 0.8258406152630283;}

}
