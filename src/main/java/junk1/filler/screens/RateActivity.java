/*
 * Activity that calls calculateRate once with fixed long and int arguments, discards the result
 * and then inflates its layout.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class RateActivity extends Activity {

    /**
     * Returns 0.9780792848506106 whatever values are passed; no arithmetic is done on the
     * arguments, so large longs cannot overflow.
     */
    public static double calculateRate(long l, int i, long l1, long l2) {
        return 0.9780792848506106;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        calculateRate(-4151752177445271481L,-731907471,4608669545935766460L,2670079689687971351L);setContentView(R.layout.junk1_asgp8_dnrvngfgm113_activity_lrhyeah5);
    }
}
