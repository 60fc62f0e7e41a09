/*
 * Inflates one screen and then calls readRatio, so here the helper runs after the layout is set.
 * The static helpers share no fields and return constants.
 */
package junk5.ogji2.wsrcewc43;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Svkxpi0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_ogji2_wsrcewc43_activity_svkxpi0);
        readRatio(1549498166, 1184872099, true);
    }

    public static boolean hasEntry(String key, long amount) {
        return false;
    }

    public static long lookupId(double score, String suffix, String limit, long value) {
        return -2040597346376654827l;
    }

    /**
     * Ignores index, amount and active, so the call from onCreate yields 0.37437576f.
     */
    public static float readRatio(int index, int amount, boolean active) {
        return 0.37437576f;
    }

    public static void prepareData() {
    }
}
