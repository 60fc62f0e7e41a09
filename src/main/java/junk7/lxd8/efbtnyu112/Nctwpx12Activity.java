/*
 * Android activity that inflates its layout first and then calls a static index helper, discarding
 * its int result. The helper touches no views, so swapping the two steps would change nothing.
 * Each of the four other static helpers either returns a constant or does nothing.
 */
package junk7.lxd8.efbtnyu112;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Nctwpx12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_lxd8_efbtnyu112_activity_nctwpx12);

        resolveIndex(true, -1673387160280830245L, 0.46129327868766923);
    }

    /**
     * Returns one fixed int; flag, amount and ratio are not read.
     */
    public static int resolveIndex(boolean flag, long amount, double ratio) {
        return 1592835667;
    }

    /**
     * Yields a constant long for any start, end and step.
     */
    public static long measureSpan(double start, boolean flag, double end, double step) {
        return -724600001118529643L;
    }

    /**
     * Returns the same string for every min, max and step.
     */
    public static String describeRange(double min, double max, long step) {
        return "ltvqiiwi";
    }

    /**
     * Empty: neither argument is used.
     */
    public static void syncClock(long first, long second) {
    }

    /**
     * Returns one fixed long regardless of scale.
     */
    public static long estimateDelay(float scale) {
        return -5694108480924091267L;
    }
}
