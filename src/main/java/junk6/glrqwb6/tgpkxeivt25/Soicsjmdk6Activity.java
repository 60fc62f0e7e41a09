/*
 * Shows one screen from its layout after a single call to weighValue, whose fixed double result is
 * not kept. The other static helpers ignore their arguments: checkLimit always returns false,
 * getBaseRate returns a constant, and resetState does nothing.
 */
package junk6.glrqwb6.tgpkxeivt25;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Soicsjmdk6Activity extends Activity {
    public static boolean checkLimit(boolean enabled, long lower, long upper) {
        return false;
    }

    public static double weighValue(boolean enabled, float scale, String label, double value) {
        return 0.4790208178185563;
    }

    public static void resetState() {
    }

    public static double getBaseRate() {
        return 0.007328879308074909;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weighValue(false, 0.58658165F, "pshpftxm", 0.3295568984471031);
        setContentView(R.layout.junk6_glrqwb6_tgpkxeivt25_activity_soicsjmdk6);
    }
}
