/*
 * Displays a fixed layout; isAllowed always returns true and sumWeights a constant, both ignoring
 * their arguments.
 */
package junk5.gtk0.uxurumqsfb42;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Tcplbpmd4Activity extends Activity {
    public static boolean isAllowed(int index, long id, String label, boolean flag) { return true; }
    public static double sumWeights(double a, long b, boolean c, int d) { return 0.9446006015454222; }
    /**
     * The sumWeights result is discarded, so the call has no effect on the screen.
     */
    @Override public void onCreate(Bundle b) { super.onCreate(b); sumWeights(0.02063964608433333, 1131315524986470228L, true, -836711822); setContentView(R.layout.junk5_gtk0_uxurumqsfb42_activity_tcplbpmd4); }
}
