/*
 * Activity whose onCreate calls drawFrame with literal values before inflating its layout. The
 * static helpers keep no state; each returns a constant or does nothing.
 */
package junk3.jr4.rqbaeeefsdovg18;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Icrxlay10Activity extends Activity {

    /**
     * The body is empty: nothing is drawn and no fields change, so calling it any number of times
     * has no effect.
     */
    public static void drawFrame(double a, double b, float limit, int id) {
    }

    public static double calcOffset(double ratio, String label, float limit, double step) {
        return 0.1945918329787083;
    }

    /**
     * text is not read, so a null or empty string still yields the same result.
     */
    public static String formatHeader(String text, double angle) {
        return "oed";
    }

    public static double calcDelta(double step, float limit, String label, float ratio) {
        return 0.2233427757421026;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        drawFrame(0.7927830499029248, 0.5852133532816555, 0.86307865F, -2092863511);
        setContentView(R.layout.junk3_jr4_rqbaeeefsdovg18_activity_icrxlay10);

    }

}
