/*
 * Activity whose onCreate calls labelFor and then inflates its layout; its five static helpers
 * each return a fixed value whatever their inputs.
 */
package junk3.jr4.rqbaeeefsdovg18;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Wigknf11Activity extends Activity {

    public static String labelFor(float ratio, boolean first) {
        return "til";
    }

    public static double readDelay() {
        return 0.05908079183851678;
    }

    /**
     * angle, value and ratio are not read, so there is no division or averaging that could fail on
     * zero.
     */
    public static float averageLevel(double angle, float value, float ratio) {
        return 0.052435756F;
    }

    /**
     * n is not summed, so no overflow is possible, and a null value string is accepted.
     */
    public static long sumRows(String value, float limit, long n, double step) {
        return 4860025240066724606L;
    }

    public static int countSteps() {
        return -116326291;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelFor(0.35413897F, true);
        setContentView(R.layout.junk3_jr4_rqbaeeefsdovg18_activity_wigknf11);

    }

}
