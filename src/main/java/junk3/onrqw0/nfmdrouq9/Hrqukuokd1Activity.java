/*
 * Shows one screen. onCreate calls isEnabled with literal arguments, keeps nothing from it, and
 * then sets the layout.
 */
package junk3.onrqw0.nfmdrouq9;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Hrqukuokd1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isEnabled(0.2316091F, "xumtk", 0.3692819671883838, "gxccw");
        setContentView(R.layout.junk3_onrqw0_nfmdrouq9_activity_hrqukuokd1);
    }

    /**
     * Returns true for every ratio, label, bias and mode.
     */
    public static boolean isEnabled(float ratio, String label, double bias, String mode){return true;}

}
