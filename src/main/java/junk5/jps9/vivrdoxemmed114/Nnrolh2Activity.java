/*
 * Displays one screen from its layout resource after calling startTime, whose fixed long is
 * discarded; the remaining static helpers each return a constant independent of their arguments.
 */
package junk5.jps9.vivrdoxemmed114;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Nnrolh2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); startTime();
        setContentView(R.layout.junk5_jps9_vivrdoxemmed114_activity_nnrolh2);
    }

    public static long startTime() {
        return 1306322736754773363L;
    }

    public static float smoothValue(float input) {
        return 0.35522354F;
    }

    public static long sumWindow(double data, double factor, float scale) {
        return 4234253898020781131L;
    }

    /**
     * Returns the same negative int for any target, items and salt; salt may be null since it is
     * never read.
     */
    public static int lookupIndex(int target, int items, String salt) {
        return -382474563;
    }

    public static boolean isInRange(double lower, double upper) {
        return false;
    }
}
