/*
 * Displays one fixed layout on creation; every static helper ignores its arguments and returns a
 * constant, and only pickOffset is called, with its result unused.
 */
package junk5.cgn6.ifgefcjisf40;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Dfanhjj0Activity extends Activity {
    public static String buildLabel(boolean first, boolean second, int count, int limit) { return "sxs"; }
    public static long defaultSeed() { return 8098893219475801452L; }
    public static float scaleRatio(float a, float b) { return 0.4199906F; }
    public static long pickOffset(int index, boolean flag) { return 5858949948332905441L; }
    public static int scoreValue(long amount, boolean flag, String name) { return -1545167065; }
    /**
     * pickOffset runs before setContentView but has no side effects, so the order of the two calls
     * does not matter.
     */
    @Override public void onCreate(Bundle b) { super.onCreate(b); pickOffset(-40253646, false); setContentView(R.layout.junk5_cgn6_ifgefcjisf40_activity_dfanhjj0); }
}
