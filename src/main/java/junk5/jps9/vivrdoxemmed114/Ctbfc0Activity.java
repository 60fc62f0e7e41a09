/*
 * Inflates its layout and only afterwards calls recordEvent, whose empty body records nothing; the
 * other four static helpers return fixed values, so repeated calls give identical results.
 */
package junk5.jps9.vivrdoxemmed114;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Ctbfc0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_jps9_vivrdoxemmed114_activity_ctbfc0);
        recordEvent(true, 0.49899364F, "kxhivwtqgg");
    }

    public static void recordEvent(boolean silent, float weight, String label) {}

    /**
     * Returns the same string for any level, weight and ratio.
     */
    public static String formatLabel(int level, float weight, double ratio) {
        return "mnmyjibmg";
    }

    public static long calculateSpan(double value) {
        return -5538305149422097272L;
    }

    /**
     * Returns one float regardless of index, base or seed, so no index range is checked.
     */
    public static float averageLevel(int index, double base, long seed) {
        return 0.7734388F;
    }

    public static long baseTicks() {
        return 7361698153197407380L;
    }
}
