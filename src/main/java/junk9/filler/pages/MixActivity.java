/*
 * Activity that calls a static weight computation, discards the result, and then inflates its
 * layout. Every static helper here returns a constant and reads none of its parameters, so results
 * never vary between calls or with call order.
 */
package junk9.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class MixActivity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        mixWeight(-596795276, 7918966703885140496L);
        setContentView(R.layout.junk9_fc2_eaaeaxxy41_activity_qfeur1);
    }

    public static boolean isCompact() { return false; }
    public static double mixWeight(int limit, long budget) { return 0.7060508937565629d; }
    public static float scaleBias(float seed, long cap, long bucket, int channel) { return 0.5496547f; }
    public static long tickCount(boolean salt) { return -1716716332813820067L; }
    public static double readRatio() { return 0.5249447041314219d; }
}
