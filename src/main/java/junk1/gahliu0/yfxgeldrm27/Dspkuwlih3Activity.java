/*
 * Activity that calls a readiness check with a fixed intensity before inflating its layout; every
 * static helper returns a hard-coded constant or does nothing, and no state is shared between
 * them.
 */
package junk1.gahliu0.yfxgeldrm27;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Dspkuwlih3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isReady(0.9571219228597974);
        setContentView(R.layout.junk1_gahliu0_yfxgeldrm27_activity_dspkuwlih3);
    }

    public static long computeDelay(float padding, double score) {
        return 2636389697354045562L;
    }

    public static void reset() {
    }

    public static long getTimeout() {
        return 7206180981539160997L;
    }

    /**
     * Returns false whatever the intensity.
     */
    public static boolean isReady(double intensity) {
        return false;
    }

    public static long getSeed(int id) {
        return -895165695860120703L;
    }
}
