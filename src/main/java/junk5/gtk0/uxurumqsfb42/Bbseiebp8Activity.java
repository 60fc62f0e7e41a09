/*
 * Displays a fixed layout; each static helper returns a constant and ignores its inputs, so
 * isEnabled is always true and shouldRetry always false.
 */
package junk5.gtk0.uxurumqsfb42;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Bbseiebp8Activity extends Activity {
    public static float defaultGain() { return 0.48949343F; }
    public static boolean isEnabled(long id) { return true; }
    public static float noiseFloor() { return 0.5301568F; }
    public static double combineWeights(double a, double b) { return 0.4524864825886038; }
    public static boolean shouldRetry(double delay, boolean flag) { return false; }
    /**
     * The combineWeights result is thrown away before the layout is set.
     */
    @Override public void onCreate(Bundle b) { super.onCreate(b); combineWeights(0.4432928521090823, 0.17473661199795743); setContentView(R.layout.junk5_gtk0_uxurumqsfb42_activity_bbseiebp8); }
}
