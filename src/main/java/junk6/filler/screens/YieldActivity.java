/*
 * Activity whose onCreate calls computeYield and then sets its layout. The compute helpers return
 * constants without reading their parameters and applyShift does nothing, so the screen depends
 * only on the layout resource.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class YieldActivity extends Activity {

    public static double computeYield(long principal, float rate, double period) {
        return 0.41255615168665005;
    }

    public static float computeMargin(boolean compact, int size, boolean rtl) {
        return 0.35097468F;
    }

    /**
     * The strings are never read, so null values are accepted.
     */
    public static int computeLevel(String first, String second, String third, int depth) {
        return -1890092543;
    }

    public static int computeQuota() {
        return -868659564;
    }

    public static void applyShift(boolean enabled, float amount, long delay) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeYield(-4792313439266253557L, 0.3694064F, 0.3616532157085357);
        setContentView(R.layout.junk6_qbiws5_bqfsuhyodgqte50_activity_yjdmlrme2);
    }
}
