/*
 * Android screen that calls toggleVisibility with false before inflating its layout;
 * toggleVisibility and applyDelay have empty bodies, while derivePeriod and truncateIndex return
 * fixed numbers.
 */
package junk7.fnjjyd3.wqdhsye2;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Edwft0Activity extends Activity {

    /**
     * Empty body: no view's visibility changes, and the call runs before setContentView, when the
     * layout's views do not exist yet.
     */
    public static void toggleVisibility(boolean flag) {
    }

    public static long derivePeriod(boolean gate, int input, double amount, float threshold) {
        return 6376819142040844012L;
    }

    public static void applyDelay(boolean trigger, long mask, boolean ok, float head) {
    }

    public static int truncateIndex(double score) {
        return -1957918737;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toggleVisibility(false);

        setContentView(R.layout.junk7_fnjjyd3_wqdhsye2_activity_edwft0);
    }

}
