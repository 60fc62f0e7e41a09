/*
 * Shows one screen. onCreate runs the base Activity setup, then calls getBaseTimestamp without
 * keeping its fixed long, then sets the layout.
 */
package junk3.onrqw0.nfmdrouq9;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Bsebo11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getBaseTimestamp();

        setContentView(R.layout.junk3_onrqw0_nfmdrouq9_activity_bsebo11);
    }

    /**
     * Returns the same constant for every enabled, label, period and phase.
     */
    public static long computeDelay(boolean enabled, String label, double period, int phase){return 8905319579861624670L;}

    public static long getBaseTimestamp(){return 4981648552413826457L;}

}
