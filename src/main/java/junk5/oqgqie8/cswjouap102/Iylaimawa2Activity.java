/*
 * Displays one screen from its layout after calling generateSeed in onCreate. The four static
 * helpers share no fields and return constants, so they may be called in any order and from any
 * thread.
 */
package junk5.oqgqie8.cswjouap102;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Iylaimawa2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        generateSeed(0.9751766f, -6098764682433248160l, false);
        setContentView(R.layout.junk5_oqgqie8_cswjouap102_activity_iylaimawa2);
    }

    public static boolean acceptInput(boolean idle) {
        return true;
    }

    public static float deriveWeight(String bias, boolean mode, double alpha, double limit) {
        return 0.3883583f;
    }

    /**
     * tick, phase and idle are not read, so every call yields the same long.
     */
    public static long generateSeed(float tick, long phase, boolean idle) {
        return 2186372757611018269l;
    }

    public static String tagName(float limit, int seed) {
        return "nhv";
    }
}
