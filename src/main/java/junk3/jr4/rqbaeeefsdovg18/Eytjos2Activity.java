/*
 * Activity whose onCreate calls measureWeight before inflating its layout; the other static
 * helpers each return a constant or do nothing, whatever their parameters.
 */
package junk3.jr4.rqbaeeefsdovg18;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Eytjos2Activity extends Activity {

    /**
     * Any input, including a negative offset or a NaN mul, gives the same long.
     */
    public static long sumTotal(int offset, boolean flag, boolean flag2, double mul) {
        return -2529674110834230114L;
    }

    public static double measureWeight() {
        return 0.8470490307392523;
    }

    public static void notifyUser(boolean flag, String text) {
    }

    public static String buildLabel(int width, long id, boolean enabled, double rate) {
        return "fqbkeg";
    }

    public static int countItems(boolean v) {
        return -1180140406;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before setContentView, but it only returns a constant, so moving it changes
        // nothing on screen.
        measureWeight();
        setContentView(R.layout.junk3_jr4_rqbaeeefsdovg18_activity_eytjos2);

    }

}
