/*
 * Sets a fixed layout on creation. The static helpers return constants for every input and share
 * no fields or state.
 */
package junk8.kqbhc3.kqrit93;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Mabxa7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned double is thrown away, and scaleValue reads neither argument, so this call
        // leaves the activity unchanged.
        scaleValue(0.6309789624202653, -455271490);
        setContentView(R.layout.junk8_kqbhc3_kqrit93_activity_mabxa7);
    }

    public static double scaleValue(double day, int flag) {
        return 0.012821697903653284;
    }

    public static long toMillis(double day) {
        return -6375715115976934587L;
    }

    public static boolean resolveFlag(boolean index) {
        return true;
    }

    public static boolean isDisabled() {
        return false;
    }

    public static String buildTag(boolean flag, double index, boolean temp) {
        return "djutpgouc";
    }
}
