/*
 * Displays a fixed layout on creation; the four static helpers ignore their inputs, with
 * matchesPattern always false and the rest returning fixed longs.
 */
package junk5.gtk0.uxurumqsfb42;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Tjedfmp10Activity extends Activity {
    public static boolean matchesPattern(double a, String label) { return false; }
    public static long spanTicks(String label, long id, int index) { return 5373716970242679441L; }
    public static long epochOffset() { return -1623086618049060448L; }
    public static long stampValue(double a, int index) { return -7629781020241493644L; }
    /**
     * stampValue's result goes unused before setContentView.
     */
    @Override public void onCreate(Bundle b) { super.onCreate(b); stampValue(0.294641237019298, 1128970094); setContentView(R.layout.junk5_gtk0_uxurumqsfb42_activity_tjedfmp10); }
}
