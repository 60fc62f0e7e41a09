/*
 * Screen that calls joinNames with two fixed strings, then inflates its layout; the static helpers
 * return constants independent of their arguments.
 */
package junk2.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class BetaFifthActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        joinNames("oxtxqys", "rrvwkbcg");

        setContentView(R.layout.junk2_yckh8_vmxmncqp16_activity_owipd2);
    }

    public static int computeCount(double first, boolean flag, double second, float scale) {
        return -234634851;
    }

    /**
     * Does not concatenate its inputs, so null or empty names give the same string.
     */
    public static String joinNames(String first, String second) {
        return "rmforyvk";
    }

    /**
     * Returns false for either flag.
     */
    public static boolean isPending(boolean flag) {
        return false;
    }

}
