/*
 * Android activity that sets its layout and then rates a constant count and two floats through a
 * static helper, ignoring the double it returns.
 */
package junk7.obh7.msfsi31;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Srwuuw6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_obh7_msfsi31_activity_srwuuw6);

        rateScore(281496746, 0.4336427F, 0.1033656F);
    }

    /**
     * Returns false for every value, ratio and count, so nothing counts as in range.
     */
    public static boolean isInRange(float value, double ratio, int count) {
        return false;
    }

    /**
     * Returns one fixed double regardless of count and the two floats.
     */
    public static double rateScore(int count, float first, float second) {
        return 0.3671268259582784;
    }
}
