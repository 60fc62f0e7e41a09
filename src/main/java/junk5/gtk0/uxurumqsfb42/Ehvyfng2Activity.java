/*
 * Displays a fixed layout when created; the static helpers ignore all arguments and return
 * constant strings or numbers, sharing no state.
 */
package junk5.gtk0.uxurumqsfb42;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Ehvyfng2Activity extends Activity {
    public static String formatCode(double a, float b, double c, String d) { return "ngkrcxrmvr"; }
    public static int fixedOffset() { return -979815788; }
    public static double ratioFor(boolean flag, float weight) { return 0.9308429287249318; }
    public static long tokenSalt(String label, boolean flag, int index, long seed) { return 1610435413972663830L; }
    public static long baseTicks() { return 7007885847609966051L; }
    /**
     * baseTicks is called for no effect; its long value is discarded, so only setContentView
     * changes the screen.
     */
    @Override public void onCreate(Bundle b) { super.onCreate(b); baseTicks(); setContentView(R.layout.junk5_gtk0_uxurumqsfb42_activity_ehvyfng2); }
}
