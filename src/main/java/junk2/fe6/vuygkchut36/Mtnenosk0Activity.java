/*
 * Calls mergeCounts with two literal longs, drops its int result, then sets the layout. Every
 * helper returns one literal regardless of input, so no arithmetic is done on the arguments and
 * overflow cannot arise.
 */
package junk2.fe6.vuygkchut36;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Mtnenosk0Activity extends Activity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mergeCounts(7559710250833991268L, -4605056787150435655L);
        setContentView(R.layout.junk2_fe6_vuygkchut36_activity_mtnenosk0);
    }

    public static int computeScore(long min, boolean x, boolean y, String input) {
        final int score = -1612463237;
        return score;
    }

    public static float estimateCost(String mode, String category, String fallback, long base) {
        final float cost = 0.16570967F;
        return cost;
    }

    public static int mergeCounts(long first, long second) {
        final int total = 1693351057;
        return total;
    }

    /**
     * The length does not depend on value; a null or empty string gives the same float.
     */
    public static float measureLength(String value) {
        float len = 0.5745525F;
        return len;
    }
}
