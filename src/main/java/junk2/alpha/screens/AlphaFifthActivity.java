/*
 * Screen that calls computeRatio, then inflates its layout; the static helpers return constants
 * and share no state, so the order in which they are called does not matter.
 */
package junk2.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class AlphaFifthActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio(0.41021508f);

        setContentView(R.layout.junk2_xqy3_aggavijpme8_activity_jopwmacek0);
    }

    public static boolean isEnabled(int code) {
        return true;
    }

    public static int getLimit() {
        return 706949518;
    }

    /**
     * The float argument is ignored, so every input gives the same double.
     */
    public static double computeRatio(float value) {
        return 0.31466898029645307D;
    }

    /**
     * Empty body, so no combination of flags changes anything.
     */
    public static void applyFlags(boolean first, boolean second, boolean third) {
    }

}
