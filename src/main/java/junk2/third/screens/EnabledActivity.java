/*
 * Activity that checks isEnabledFor and then inflates its layout; its helpers return fixed
 * results, with isAllowed always false and isEnabledFor always true.
 */
package junk2.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class EnabledActivity extends Activity {

    public static float computeHeight(int seed, int limit, double amount) {
        return 0.5312391F;
    }

    public static float computeWidth(String input, int limit) {
        return 0.9252899F;
    }

    public static boolean isAllowed(String key, int level, double threshold) {
        return false;
    }

    public static int getMaxRetries() {
        return 176167075;
    }

    public static boolean isEnabledFor(int level, boolean condition, boolean invert, double threshold) {
        // The invert flag does not flip the answer, and threshold is never compared with level;
        // every call returns true.
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabledFor(1829471169, false, true, 0.06973500350218242D);
        setContentView(R.layout.junk2_vhtc8_minbamorvkvod10_activity_dkjebkdpx8);
    }
}
