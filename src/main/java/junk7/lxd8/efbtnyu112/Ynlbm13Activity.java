/*
 * Android activity that sets its layout and then calls a static slot selector with a flag and two
 * ints, ignoring the result. Each of the remaining static helpers returns a fixed value.
 */
package junk7.lxd8.efbtnyu112;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Ynlbm13Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_lxd8_efbtnyu112_activity_ynlbm13);

        selectSlot(true, 1034231513, 1570999562);
    }

    /**
     * Returns true whatever text, count, scale and ratio hold.
     */
    public static boolean checkLimit(String text, int count, float scale, double ratio) {
        return true;
    }

    /**
     * Picks neither first nor second: it returns one constant int for every input.
     */
    public static int selectSlot(boolean flag, int first, int second) {
        return -1924725521;
    }

    /**
     * Returns the same double for any count, ratio and label.
     */
    public static double weighValue(int count, double ratio, String label) {
        return 0.026098712758598763;
    }

    /**
     * Returns one fixed string on every call.
     */
    public static String loadLabel() {
        return "jvbms";
    }
}
