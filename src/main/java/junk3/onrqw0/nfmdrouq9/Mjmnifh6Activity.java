/*
 * Shows one screen. onCreate calls computeWeight with a literal value and delay, keeps nothing
 * from it, and then sets the layout.
 */
package junk3.onrqw0.nfmdrouq9;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Mjmnifh6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeWeight(0.29771352F, 8800527916642880438L);
        setContentView(R.layout.junk3_onrqw0_nfmdrouq9_activity_mjmnifh6);
    }

    /**
     * Returns one fixed int for any value and delay.
     */
    public static int computeWeight(float value, long delay){return 1473541193;}

}
