/*
 * Shows one screen from its layout resource after calling scaleValue with literal arguments and
 * discarding what it returns. Every value-returning helper gives back a constant whatever it is
 * passed, and resetState and logEvent have empty bodies, so nothing here keeps or changes state.
 */
package junk5.rk4.gtkwqirsuueuog62;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Xobho0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(0.3590681300816614d, -4058501831395195855L, 0.61237115f);
        setContentView(R.layout.junk5_rk4_gtkwqirsuueuog62_activity_xobho0);
    }

    public static long scaleValue(double value, long stamp, float ratio) {
        return -8823631803931103687L;
    }

    public static boolean isPositive(long stamp) {
        return true;
    }

    public static String labelFor(long stamp, boolean flag) {
        return "sqgesxs";
    }

    public static void resetState() {
    }

    public static void logEvent(double value, String text, int count) {
    }
}
