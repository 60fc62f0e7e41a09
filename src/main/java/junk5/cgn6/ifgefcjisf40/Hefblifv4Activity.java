/*
 * Displays a fixed layout; its three static helpers return constants regardless of input, and
 * onCreate calls only describeRange.
 */
package junk5.cgn6.ifgefcjisf40;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Hefblifv4Activity extends Activity {
    public static String describeRange(long start, long end) { return "qaaunotpye"; }
    public static boolean isWithinLimit(long value, float limit, String label, float threshold) { return true; }
    public static double estimateWeight(String label, int count, int index, long seed) { return 0.3640915580022831; }
    /**
     * describeRange is called after the layout is set and its string is dropped, so it is never
     * passed to any view.
     */
    @Override public void onCreate(Bundle b) { super.onCreate(b); setContentView(R.layout.junk5_cgn6_ifgefcjisf40_activity_hefblifv4); describeRange(-1435581439535590888L, -1977521712685613272L); }
}
