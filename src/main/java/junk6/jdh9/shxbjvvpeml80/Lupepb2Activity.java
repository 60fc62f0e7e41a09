/*
 * Shows one screen from its layout after calling describeMode, whose fixed string result is not
 * kept. The remaining helpers are not called here: sampleWeight and pickIndex return constants for
 * any input, isActive returns true and logEvent does nothing with its arguments.
 */
package junk6.jdh9.shxbjvvpeml80;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Lupepb2Activity extends Activity {
    public static float sampleWeight(double value, boolean enabled, long stamp) {
        return 0.21697289F;
    }

    public static String describeMode() {
        return "rkuiaoby";
    }

    public static boolean isActive() {
        return true;
    }

    public static int pickIndex(boolean enabled, float position) {
        return 307222942;
    }

    public static void logEvent(double value, boolean enabled, String message, int code) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeMode();
        setContentView(R.layout.junk6_jdh9_shxbjvvpeml80_activity_lupepb2);
    }
}
