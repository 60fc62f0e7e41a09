/*
 * Activity that calls readShareRate, drops its value and inflates its layout; each of the four
 * static helpers returns one literal, and they share no state.
 */
package junk1.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class ShareActivity extends Activity {

    public static float readShareRate() {
        return 0.78888994F;
    }

    public static float computeShareRatio(double d, int i, float f) {
        return 0.9773289F;
    }

    /**
     * Returns 0.4938274483124939 for any input, including a null string.
     */
    public static double estimateReach(boolean b, float f, boolean b1, String s) {
        return 0.4938274483124939;
    }

    /**
     * Returns the same string on every call.
     */
    public static String buildShareLink() {
        return "hrnqtwov";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readShareRate();setContentView(R.layout.junk1_bbehd8_qwyoy35_activity_rvmjxepnr0);
    }
}
