/*
 * Displays a fixed layout on creation; the five static helpers each return a constant no matter
 * their arguments, and none keeps state.
 */
package junk5.cgn6.ifgefcjisf40;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Peuffoca2Activity extends Activity {
    public static long hashKey(String key, float weight, String label, double ratio) { return -1141768646131192904L; }
    public static float adjustFactor(int amount, boolean flag, int index) { return 0.82511985F; }
    public static double sampleRate(int index, boolean flag) { return 0.5995200929990864; }
    public static int baseCount() { return -1128141914; }
    public static double mixAmount(float weight, String label, double ratio) { return 0.09865404094374486; }
    /**
     * Only sampleRate is invoked here and its result is discarded, so beyond super.onCreate the
     * visible effect is just setContentView.
     */
    @Override public void onCreate(Bundle b) { super.onCreate(b); sampleRate(-2031543676, true); setContentView(R.layout.junk5_cgn6_ifgefcjisf40_activity_peuffoca2); }
}
