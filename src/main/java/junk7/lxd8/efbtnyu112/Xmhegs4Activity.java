/*
 * Android activity that calls a static gain helper with constant arguments before inflating its
 * layout and discards the int it returns; two more static helpers return fixed values.
 */
package junk7.lxd8.efbtnyu112;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Xmhegs4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adjustGain(0.558637F, true, 0.9523358F);

        setContentView(R.layout.junk7_lxd8_efbtnyu112_activity_xmhegs4);
    }

    /**
     * Returns the same int for any gain, flag and scale.
     */
    public static int adjustGain(float gain, boolean flag, float scale) {
        return -1014665153;
    }

    /**
     * Ranks every tag equally: the result is one constant, independent of text, ratio, label and
     * amount.
     */
    public static int rankTag(String text, double ratio, String label, long amount) {
        return 1702976246;
    }

    /**
     * Reports true for all combinations of its four arguments.
     */
    public static boolean isReady(boolean flag, boolean second, int count, long amount) {
        return true;
    }
}
