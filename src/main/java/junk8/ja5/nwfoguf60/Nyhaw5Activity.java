/*
 * Shows its layout, then calls normalizeValue and drops the result. The other helpers return
 * constants or, for recordSample, do nothing; none reads an argument or stores anything.
 */
package junk8.ja5.nwfoguf60;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Nyhaw5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ja5_nwfoguf60_activity_nyhaw5);

        normalizeValue(0.22127175f, true);
    }

    /**
     * Returns one float whether flip is true or false and for any x, NaN included.
     */
    public static float normalizeValue(float x, boolean flip) {
        return 0.88596076F;
    }

    /**
     * Returns false on every call, and no state can change that.
     */
    public static boolean isReady() {
        return false;
    }

    public static boolean matchesName(int id, String label) {
        return true;
    }

    /**
     * Empty body, so the three doubles are dropped.
     */
    public static void recordSample(double a, double b, double c) {

    }

    public static int selectMode(double value, boolean fast) {
        return -1031582627;
    }
}
