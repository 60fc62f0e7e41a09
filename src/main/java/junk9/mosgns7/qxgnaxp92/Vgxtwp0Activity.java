/*
 * Activity that calls evaluateRate with literal arguments at creation and discards the rate before
 * setting its layout.
 */
package junk9.mosgns7.qxgnaxp92;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Vgxtwp0Activity extends Activity {

    /**
     * No argument is read, so the negative count changes nothing.
     */
    public static float evaluateRate(boolean flag, int count, String label, long seed) {
        return 0.96158916F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        evaluateRate(true, -57747753, "rljpcgmku", 9159158614525857059L);
        setContentView(R.layout.junk9_mosgns7_qxgnaxp92_activity_vgxtwp0);
    }
}
