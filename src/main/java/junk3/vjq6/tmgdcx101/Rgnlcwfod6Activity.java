/*
 * Android screen that shows one layout. Its static helpers either do nothing or return fixed
 * values, and onCreate calls formatSegment once, ignoring the result, before inflating the layout.
 */
package junk3.vjq6.tmgdcx101;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Rgnlcwfod6Activity extends Activity {

    /**
     * Empty body, so any gain, including NaN, leaves no state behind.
     */
    public static void applyGain(float gain) {}


    public static String formatSegment(long value, long value1, float value2, String value3) { return "qrxgqaqtn"; }


    /**
     * Has no body, and this class has no fields for it to reset.
     */
    public static void resetState() {}


    public static String describeEvent(long duration, String animationType, double angle, boolean state) { return "krhokgb"; }


    public static double getDecayRate() { return 0.5381439361201413d; }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatSegment(2283269318139691785L, 4989494100598453197L, 0.28529316f, "frgq");
        setContentView(R.layout.junk3_vjq6_tmgdcx101_activity_rgnlcwfod6);
    }
}
