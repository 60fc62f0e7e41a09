/*
 * Activity whose onCreate calls hashPair with literal strings before inflating its layout; the
 * three static helpers ignore their inputs and return constants.
 */
package junk3.jr4.rqbaeeefsdovg18;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Kutwwokma8Activity extends Activity {

    /**
     * No hashing happens: swapping first and second, or passing nulls, yields the same long.
     */
    public static long hashPair(boolean enabled, String first, String second, long seed) {
        return -7177107433612840911L;
    }

    /**
     * Neither label nor size is read, so every call returns the same string.
     */
    public static String makeKey(String label, double size) {
        return "syica";
    }

    public static String buildMessage(int offset, String value, float mul, int index) {
        return "hrrmnp";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashPair(true, "hyryg", "cce", 3002802244552406642L);
        setContentView(R.layout.junk3_jr4_rqbaeeefsdovg18_activity_kutwwokma8);

    }

}
