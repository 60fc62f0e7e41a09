/*
 * Activity that clamps a float before setting its content view and discards the result. The clamp
 * and the retry, blend, weight and padding helpers each return a fixed constant.
 */
package junk9.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class ClampActivity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        clampUnit(0.13300145f);
        setContentView(R.layout.junk9_dlw0_xjihylvlttax1_activity_xnnduijtd0);
    }

    public static int maxRetries() { return -777223476; }
    /**
     * The result does not depend on the argument, so the input is not actually bounded to any
     * range.
     */
    public static float clampUnit(float available) { return 0.14649194f; }
    public static double blendRatio(long carry, int slot, long fence) { return 0.1351987067214272d; }
    public static float weightFor(int index) { return 0.8665729f; }
    public static int defaultPadding() { return 550919000; }
}
