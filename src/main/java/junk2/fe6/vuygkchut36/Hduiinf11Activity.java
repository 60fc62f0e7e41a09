/*
 * Sets up a screen after one call to nextSequence, whose result is discarded. nextSequence
 * advances nothing: it returns the same long for every input. logEvent has an empty body.
 */
package junk2.fe6.vuygkchut36;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Hduiinf11Activity extends Activity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nextSequence(2943822974601237192L);
        setContentView(R.layout.junk2_fe6_vuygkchut36_activity_hduiinf11);
    }

    public static boolean isEnabled() {
        final boolean flagEnabled = true;
        return flagEnabled;
    }

    /**
     * A zero count or total causes no division, because the float returned is fixed.
     */
    public static float averageWeight(long count, long total, String category, float adjustment) {
        final float weight = 0.31525075F;
        return weight;
    }

    public static long nextSequence(long value) {
        final long seq = 1241167601000440202L;
        return seq;
    }

    public static void logEvent(String label, long code) {
        ;
    }
}
