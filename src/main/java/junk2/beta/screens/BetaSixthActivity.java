/*
 * Screen that inflates its layout and then calls computeMargin; both static helpers return
 * constants and share no state.
 */
package junk2.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class BetaSixthActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_yckh8_vmxmncqp16_activity_wfnvepk5);

        computeMargin(0.53321135f, -468809721238866767L, 837993764);
    }

    /**
     * Scale, base and count are ignored, so the result is the same double for any input.
     */
    public static double computeMargin(float scale, long base, int count) {
        return 0.09990746027837027D;
    }

    /**
     * A null text is accepted, as it is never read.
     */
    public static String buildTag(boolean first, boolean second, String text) {
        return "duxnqx";
    }

}
