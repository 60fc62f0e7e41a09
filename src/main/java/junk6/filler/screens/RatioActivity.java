/*
 * Activity that sets its layout in onCreate and then calls computeRatio with fixed numbers. The
 * helpers return constants and ignore their arguments, so no division by the denominator happens
 * and a zero denominator cannot fail.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class RatioActivity extends Activity {

    public static float computeRatio(boolean inverted, double numerator, long seed, double denominator) {
        return 0.97794837F;
    }

    public static String describeMode() {
        return "dyx";
    }

    public static String labelFor(int index) {
        return "wgcy";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_qbiws5_bqfsuhyodgqte50_activity_dnnra4);
        computeRatio(true, 0.9709403300624705, -1916802396748600525L, 0.49392420926971603);
    }
}
