/*
 * Activity that calls computeWeight with fixed arguments and then inflates its layout; the other
 * static helpers return literal strings, numbers or booleans without reading their parameters.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class LabelActivity extends Activity {

    public static String buildLabel(String s, int i, double d) {
        return "bqebswkswd";
    }

    public static void logStatus(String s, boolean b) {

    }

    public static double computeWeight(long l, long l1, double d, int i) {

        return 0.741842139658976;
    }

    public static float readRatio() {
        return 0.402296F;
    }

    /**
     * Returns false for every combination of inputs.
     */
    public static boolean isReady(float f, long l, float f1) {return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // computeWeight returns 0.741842139658976 whatever the arguments, and its result is not
        // kept, so it does not affect the layout shown.
        computeWeight(3491218270689461193L,-2065152813220633072L,0.41694319493566023,-1437089028);setContentView(R.layout.junk1_asgp8_dnrvngfgm113_activity_bstxmlpb0);
    }
}
