/*
 * Shows a fixed layout; logEvent has an empty body and startTicks returns a constant, which
 * onCreate ignores.
 */
package junk5.gtk0.uxurumqsfb42;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Xsnnq11Activity extends Activity {
    public static void logEvent(String first, String second, int index) {}
    public static long startTicks() { return 1883462797529937457L; }
    @Override public void onCreate(Bundle b) { super.onCreate(b); startTicks(); setContentView(R.layout.junk5_gtk0_uxurumqsfb42_activity_xsnnq11); }
}
