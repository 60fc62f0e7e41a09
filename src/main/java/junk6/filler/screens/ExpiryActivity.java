/*
 * Activity that shows one fixed layout. Its onCreate runs the platform setup, then checkExpired,
 * then sets the content view. Each static helper returns a constant whatever its arguments are,
 * and none of them touches shared state.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class ExpiryActivity extends Activity {

    public static String buildLabel(double value, boolean uppercase, String prefix) {
        return "pgjl";
    }

    public static String buildTag(boolean visible, float x, float y, boolean pinned) {
        return "anemgucedq";
    }

    public static double computeRate(double base, float low, float high, String unit) {
        return 0.40770083912415167;
    }

    public static void applyRange(int from, int to) {
    }

    /**
     * Returns false for every timestamp, including the negative one passed from onCreate.
     */
    public static boolean checkExpired(long timestamp) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkExpired(-793377646579759320L);
        setContentView(R.layout.junk6_qbiws5_bqfsuhyodgqte50_activity_ovivocoq8);
    }
}
