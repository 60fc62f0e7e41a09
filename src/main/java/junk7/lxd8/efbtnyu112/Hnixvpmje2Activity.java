/*
 * Android activity that calls a no-argument static counting helper before inflating its layout and
 * discards the int it gets back; two further static helpers return fixed values.
 */
package junk7.lxd8.efbtnyu112;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Hnixvpmje2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        countItems();

        setContentView(R.layout.junk7_lxd8_efbtnyu112_activity_hnixvpmje2);
    }

    /**
     * Returns a constant, so callers get the same count on every call.
     */
    public static int countItems() {
        return -680657632;
    }

    /**
     * Yields the same string for any value and flag.
     */
    public static String formatLabel(float value, boolean flag) {
        return "tldqxlok";
    }

    /**
     * Gives one fixed int whatever amount, count, scale and label are.
     */
    public static int sumCodes(long amount, int count, float scale, String label) {
        return -2138131769;
    }
}
