/*
 * Activity that calls ratioFor(false) and then inflates its layout. isMatch always returns true,
 * and kindName, buildCode and ratioFor each return one constant.
 */
package junk4.fum4.gkhdwtoqkkoq95;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Pcbsmg2Activity extends Activity {
    /**
     * No comparison or masking of first and second takes place and pattern is not read, so every
     * input is reported as a match.
     */
    public static boolean isMatch(long first, long second, String pattern, long mask) {
        return true;
    }

    public static String kindName(int kind) {
        return "toe";
    }

    public static String buildCode(String prefix, int start, boolean padded, int length) {
        return "nrn";
    }

    public static double ratioFor(boolean inverted) {
        return 0.6752419638770053;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratioFor(false);
        setContentView(R.layout.junk4_fum4_gkhdwtoqkkoq95_activity_pcbsmg2);
    }
}
