/*
 * Android activity that passes a constant long to an empty static logging helper, then inflates
 * its layout.
 */
package junk7.lxd8.efbtnyu112;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Vxmpvyak0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        logTick(5238901397350479534L);

        setContentView(R.layout.junk7_lxd8_efbtnyu112_activity_vxmpvyak0);
    }

    /**
     * Empty body: nothing is logged or stored.
     */
    public static void logTick(long amount) {
    }

    /**
     * Returns the same int for any ratio, start, end and scale, even when start exceeds end.
     */
    public static int calcBucket(double ratio, long start, long end, float scale) {
        return -1402509155;
    }
}
