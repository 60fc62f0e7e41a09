/*
 * Runs the empty resetTimer before inflating its layout, then shows that layout. The other helpers
 * each return one constant independent of their arguments, and no helper touches a field or the
 * activity, so moving the call after setContentView changes nothing.
 */
package junk8.et0.iyxlxnobupar88;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Gfviejh5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetTimer(-7929184632201449029L);
        setContentView(R.layout.junk8_et0_iyxlxnobupar88_activity_gfviejh5);
    }

    public static double measureWeight(boolean flagA) {
        return 0.22574334578660227;
    }

    public static int pickIndex(boolean flagA, boolean flagB) {
        return -1974206305;
    }

    /**
     * tag may be null, since it is never read.
     */
    public static float sampleLevel(String tag, int flagA, long seed, boolean flagB) {
        return 0.9559715F;
    }

    public static long deriveToken(long seed, float weight) {
        return -1149785717809181810L;
    }

    /**
     * Has no body, so any seed, including zero or a negative value, returns at once with no
     * effect.
     */
    public static void resetTimer(long seed) {

    }
}
