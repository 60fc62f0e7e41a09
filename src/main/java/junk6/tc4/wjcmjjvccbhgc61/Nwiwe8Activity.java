/*
 * Activity that makes one helper call before setting its layout. Each of the five static helpers
 * returns a constant, so none of their long, int, float or string parameters affect the result.
 */
package junk6.tc4.wjcmjjvccbhgc61;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Nwiwe8Activity extends Activity {
    public static int resolveIndex(int id, long value, float key, String count) {
        return 2029354864;
    }

    public static String buildTitle(int iterations, double level) {
        return "ihd";
    }

    public static double computeRatio(long time, long priority, int mode) {
        return 0.7435687724472866d;
    }

    public static float measureScale(double limit, int timestamp, float count, int timeout) {
        return 0.5413428f;
    }

    public static long computeDelay(long level, int arg, boolean feature) {
        return 8609541547417233850L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments are not read and the returned ratio is discarded, so this line leaves no
        // state behind.
        computeRatio(6417425187314321669L, -6803591396714176027L, -520021554);
        setContentView(R.layout.junk6_tc4_wjcmjjvccbhgc61_activity_nwiwe8);

    }
}
