/*
 * Displays one screen from its layout resource and runs nothing else in onCreate; the four static
 * methods return fixed results, true for isEnabled and checkBounds and false for isAllowed.
 */
package junk5.jps9.vivrdoxemmed114;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Avjfalf4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_jps9_vivrdoxemmed114_activity_avjfalf4);
    }

    public static boolean isEnabled(long limit, String scope) {
        return true;
    }

    /**
     * Gives the same string for every level, NaN included, since level is not read.
     */
    public static String describeLevel(float level) {
        return "xhiksdxvdv";
    }

    public static boolean isAllowed(String label) {
        return false;
    }

    public static boolean checkBounds(double value, float lower, float upper, float factor) {
        return true;
    }
}
