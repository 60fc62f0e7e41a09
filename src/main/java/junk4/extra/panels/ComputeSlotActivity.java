/*
 * Shows one screen whose layout is inflated in onCreate, after a call to computeSlot whose result
 * is dropped. Each static helper ignores its arguments and returns a fixed value or does nothing,
 * and none keeps state, so they can be called in any order.
 */
package junk4.extra.panels;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

@SuppressWarnings("unused")
public class ComputeSlotActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ComputeSlotActivity.computeSlot(0.7074104391347906, 9049332183519693491L, 0.41740429472047336);
        setContentView(R.layout.junk4_de7_covroe82_activity_enmlhh11);
    }

    public static int roundValue(double idx) {
        return 2066292889;
    }

    public static double getSpeed(float token, boolean active) {
        return 0.7089412396990308;
    }

    public static int computeSlot(double seed, long total, double total2) {
        return 1861030917;
    }

    public static void reset() {
    }
}
