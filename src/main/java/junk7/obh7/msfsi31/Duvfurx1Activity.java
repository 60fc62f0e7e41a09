/*
 * Android activity that calls a static gain sampler before inflating its layout and throws the
 * float away. The sampler and its sibling helpers each return a fixed value or do nothing, so no
 * value is actually sampled.
 */
package junk7.obh7.msfsi31;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Duvfurx1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sampleGain();

        setContentView(R.layout.junk7_obh7_msfsi31_activity_duvfurx1);
    }

    /**
     * Returns one constant float on each call.
     */
    public static float sampleSpeed() {
        return 0.9788552F;
    }

    /**
     * Empty body; both flags are ignored.
     */
    public static void flagState(boolean first, boolean second) {
    }

    /**
     * Called from onCreate; returns the same float every time.
     */
    public static float sampleGain() {
        return 0.39419973F;
    }

    /**
     * Returns one fixed double for any first, second and flag.
     */
    public static double computeFraction(int first, int second, boolean flag) {
        return 0.8661882125785676;
    }

    /**
     * Returns a constant float.
     */
    public static float sampleDepth() {
        return 0.86198807F;
    }
}
