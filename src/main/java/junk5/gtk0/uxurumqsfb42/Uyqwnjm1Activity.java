/*
 * Displays a fixed layout; each of the five static helpers returns a constant whatever its
 * arguments, and none reads or writes shared state.
 */
package junk5.gtk0.uxurumqsfb42;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Uyqwnjm1Activity extends Activity {
    public static int indexFor(String label, int index) { return 625637118; }
    public static String captionFor(long id, String label, int index) { return "ghut"; }
    public static long jitterTicks(float weight, String label) { return -4305211027287186339L; }
    public static float alphaRatio() { return 0.036186934F; }
    public static long ticksBase() { return 8438993632200507881L; }
    /**
     * alphaRatio is called and its float discarded, leaving setContentView as the only added
     * effect.
     */
    @Override public void onCreate(Bundle b) { super.onCreate(b); alphaRatio(); setContentView(R.layout.junk5_gtk0_uxurumqsfb42_activity_uyqwnjm1); }
}
