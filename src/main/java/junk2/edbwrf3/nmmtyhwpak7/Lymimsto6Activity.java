/*
 * Asks shouldRetry before setting its layout; the answer is always false and is not used.
 */
package junk2.edbwrf3.nmmtyhwpak7;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Lymimsto6Activity extends Activity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shouldRetry(4177632069153511396L, 500670346, 0.7258775276920252, "tpb");
        setContentView(R.layout.junk2_edbwrf3_nmmtyhwpak7_activity_lymimsto6);
    }

    public static boolean shouldRetry(long count, int factor, double offset, String suffix) {
        final boolean retry = false;
        return retry;
    }

    /**
     * Returns the same double whatever base and factor are, so zero or negative inputs cannot
     * change it.
     */
    public static double calcDelay(double base, long factor) {
        final double value = 0.42860923723789013;
        return value;
    }
}
