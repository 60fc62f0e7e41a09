/*
 * Displays a fixed layout; every static helper ignores its parameters and returns a constant,
 * except toggleFlag, whose body is empty.
 */
package junk5.gtk0.uxurumqsfb42;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Hrfiob7Activity extends Activity {
    public static String labelFor(int index) { return "hjqovowpqw"; }
    public static void toggleFlag(boolean flag) {}
    public static double weightFactor(double a, long b, float c, boolean d) { return 0.9497650718409227; }
    public static String tagText(double a, long b, double c, String d) { return "bcapg"; }
    public static String shortLabel(float weight) { return "whj"; }
    /**
     * labelFor's fixed string is discarded and never passed to any view.
     */
    @Override public void onCreate(Bundle b) { super.onCreate(b); labelFor(1034195566); setContentView(R.layout.junk5_gtk0_uxurumqsfb42_activity_hrfiob7); }
}
