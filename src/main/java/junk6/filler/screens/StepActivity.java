/*
 * Activity that calls computeStep and then sets its layout in onCreate. The three apply helpers
 * have empty bodies, and computeSpan and computeStep return fixed values whatever they receive, so
 * no call here changes any state.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class StepActivity extends Activity {

    public static void applyBias(boolean enabled, double bias, long seed) {
    }

    public static void applyDelta(double delta, float scale, int times) {
    }

    public static void applyMode(boolean primary, boolean secondary, int mode) {
    }

    public static long computeSpan(long start, double factor) {
        return 5627581485943636023L;
    }

    public static long computeStep(long current) {
        return 8505205349548610423L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeStep(-6619443816799217919L);
        setContentView(R.layout.junk6_qbiws5_bqfsuhyodgqte50_activity_lqhgfm0);
    }
}
