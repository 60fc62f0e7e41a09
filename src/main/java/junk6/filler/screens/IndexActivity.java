/*
 * Activity that inflates one layout in onCreate and then calls computeIndex with fixed arguments.
 * Each static helper either returns a constant or does nothing, ignores its parameters and shares
 * no state.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class IndexActivity extends Activity {

    public static void applyFactor(double factor) {
    }

    /**
     * Returns false for any input, even when granted is true and expiry is far ahead.
     */
    public static boolean checkAccess(boolean granted, long expiry) {
        return false;
    }

    public static int computeIndex(float position, long seed) {
        return -1958088418;
    }

    public static long computeTotal(long base, float first, float second, double multiplier) {
        return -352214368564910720L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_qbiws5_bqfsuhyodgqte50_activity_mbdfjjbua10);
        computeIndex(0.966011F, 7472539499174736385L);
    }
}
