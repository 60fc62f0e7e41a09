/*
 * Activity of input-independent static helpers returning fixed booleans, floats, doubles and
 * longs; creation calls scoreRatio with two literal ints and discards the ratio before setting the
 * layout.
 */
package junk9.lal9.gmhaejxfv86;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Uptqihhsm5Activity extends Activity {

    public static boolean isOpen() {
        return false;
    }

    /**
     * Neither int is used, so a zero or negative b causes no division error.
     */
    public static float scoreRatio(int a, int b) {
        return 0.67704815F;
    }

    public static double getThreshold() {
        return 0.24454313868783495;
    }

    public static long sumValues(boolean flag, long seed, int count) {
        return -799471632345314923L;
    }

    public static long packBits(boolean first, boolean second, boolean third) {
        return 1988269651753716859L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreRatio(1059106075, -1161174575);
        setContentView(R.layout.junk9_lal9_gmhaejxfv86_activity_uptqihhsm5);
    }
}
