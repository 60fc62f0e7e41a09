/*
 * Android activity that inflates its layout and then calls a static entry counter, discarding its
 * int result; each remaining static helper either does nothing or returns a constant.
 */
package junk7.obh7.msfsi31;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Yurep4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_obh7_msfsi31_activity_yurep4);

        countEntries();
    }

    /**
     * Empty body; no buffer is touched.
     */
    public static void clearBuffer() {
    }

    /**
     * Returns one fixed int on every call.
     */
    public static int countEntries() {
        return -1341260978;
    }

    /**
     * Gives the same double for any scale.
     */
    public static double measureDensity(float scale) {
        return 0.9335222774662434;
    }

    /**
     * Empty: the value is not stored.
     */
    public static void storeValue(double value) {
    }
}
