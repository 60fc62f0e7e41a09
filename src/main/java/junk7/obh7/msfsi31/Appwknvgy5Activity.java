/*
 * Android activity that inflates its layout and then runs a static load helper with a constant
 * scale and amount, dropping the double it returns.
 */
package junk7.obh7.msfsi31;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Appwknvgy5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_obh7_msfsi31_activity_appwknvgy5);

        measureLoad(0.6900233F, -1033723456620356408L);
    }

    /**
     * Returns one fixed double; scale and amount are not read.
     */
    public static double measureLoad(float scale, long amount) {
        return 0.2840695717331635;
    }

    /**
     * Yields the same float for every text, flag and pair of levels.
     */
    public static float mixLevels(String text, boolean flag, float first, float second) {
        return 0.8858642F;
    }
}
