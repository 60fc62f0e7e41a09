/*
 * Activity that records an event through recordEvent, then inflates its layout; recordEvent and
 * applyLimit have empty bodies, and the other helpers return constants independent of their
 * arguments.
 */
package junk2.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class EventActivity extends Activity {

    public static boolean isExpired(double ts) {
        return false;
    }

    public static int computeIndex(String reference, float ratio, long threshold) {
        return -1023745511;
    }

    public static float computeScore(String input, long seed, int factor, int iterations) {
        return 0.39224148F;
    }

    public static void applyLimit(int max) {

    }

    /**
     * Stores nothing and emits nothing, so calling it before or after setContentView makes no
     * difference.
     */
    public static void recordEvent(String event, int level, float threshold) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordEvent("kvyrnpaft", -2058108133, 0.7253182F);
        setContentView(R.layout.junk2_undr6_jkxrbyt56_activity_gybriyn0);
    }
}
