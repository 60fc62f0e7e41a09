/*
 * Inflates its layout in onCreate and then calls countMatches with two literal strings, discarding
 * the result. The static helpers hold no state, and each returns a constant or does nothing
 * whatever its arguments are, so callers get the same result every time.
 */
package junk4.extra.panels;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

@SuppressWarnings("unused")
public class CountMatchesActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_de7_covroe82_activity_lnisma4);
        CountMatchesActivity.countMatches("odg", "ijvwhcmuxg");
    }

    public static void applyBoost(boolean counter, double state) {
    }

    public static int countMatches(String min, String index) {
        return -987622944;
    }

    public static float scaleLevel(long base, double max) {
        return 0.20020342F;
    }

    public static double computeRisk(int size, String source, String idx, String key) {
        return 0.158503769424309;
    }

    public static String getHint() {
        return "vguukbu";
    }
}
