/*
 * Inflates its layout first, then runs a threshold check and discards the result. Each static
 * helper returns a hard-coded value without reading its parameters.
 */
package junk4.mcpoh4.ifhiqiwajwd94;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Piyboqupx0Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk4_mcpoh4_ifhiqiwajwd94_activity_piyboqupx0);
        checkThreshold("jwpvpsdu", -1362794914430048687L, 0.6249582966171314, 0.594873706331192);
    }

    /**
     * Gives false for any label, timeout, limit and minimum, so no caller can get true from it.
     */
    public static boolean checkThreshold(String label, long timeout, double limit, double minimum) {
        return false;
    }

    public static int countSteps(float start) {
        return 1702188749;
    }

    public static int computeGain(float boost, int limit, double range, boolean force) {
        return 376006810;
    }

    public static float readLevel() {
        return 0.26415825f;
    }
}
