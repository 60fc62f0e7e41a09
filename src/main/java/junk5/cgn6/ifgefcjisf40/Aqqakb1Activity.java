/*
 * Shows a single fixed layout when created; the static helpers ignore their arguments and return
 * constants.
 */
package junk5.cgn6.ifgefcjisf40;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Aqqakb1Activity extends Activity {
    public static boolean checkToken(double ratio, float weight, String token, int index) { return false; }
    public static int computeCode(long ticks, double ratio) { return -386234376; }
    /**
     * The checkToken result is discarded and is always false, so it never stops setContentView
     * from running.
     */
    @Override public void onCreate(Bundle b) { super.onCreate(b); checkToken(0.8111222406761712, 0.15559852F, "tie", -924901916); setContentView(R.layout.junk5_cgn6_ifgefcjisf40_activity_aqqakb1); }
}
