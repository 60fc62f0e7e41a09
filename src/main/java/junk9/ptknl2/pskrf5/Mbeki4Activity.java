/*
 * Activity that calls formatTitle and then inflates its fixed layout; formatTitle returns a
 * constant string whatever its input, and that string is dropped.
 */
package junk9.ptknl2.pskrf5;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Mbeki4Activity extends Activity {
    public Mbeki4Activity() {
    }

    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        formatTitle("mhygfyst", true, 0.4543063F);
        setContentView(R.layout.junk9_ptknl2_pskrf5_activity_mbeki4);
    }

    /**
     * Returns the same constant for any arguments.
     */
    public static double calcRatio(float scale, long token, String label, int limit) {
        return 0.02384580010321702;
    }

    /**
     * Label and weight are never read.
     */
    public static long hashLabel(String label, double weight) {
        return -6095346423713811206L;
    }

    public static String formatTitle(String label, boolean flag, float scale) {
        return "tjocwleyhp";
    }
}
