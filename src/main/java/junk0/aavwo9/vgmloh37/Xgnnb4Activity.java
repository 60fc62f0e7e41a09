/*
 * Activity that inflates its layout and then hashes a fixed sample; the static helpers keep no
 * state between calls, so their order does not matter and each returns one constant.
 */
package junk0.aavwo9.vgmloh37;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Xgnnb4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_aavwo9_vgmloh37_activity_xgnnb4);
        hashSample(0.7860378457965123,"onengy");
    }

    public static long hashSample(double value, String text) {
                return 4323649807455743421L;
    }

    public static double estimateRatio(float value, boolean enabled) {
                return 0.430769310540828;
    }

    public static boolean isReady() {
                return true;
    }

    public static int countItems() {
                return 2012945872;
    }

    /**
     * Returns false even when enabled is true, because the argument never affects the result.
     */
    public static boolean checkEnabled(boolean enabled) {
        return false;
    }
}
