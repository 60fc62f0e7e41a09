/*
 * Screen that calls flagCounts before setting its layout; the void helpers have empty bodies, and
 * the value-returning helpers ignore their arguments.
 */
package junk1.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class FlagActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flagCounts(true, "ieuygve", 1404266099, -16347368);
        setContentView(R.layout.junk1_entpb7_aplcwggsvkmtef116_activity_suosh0);
    }

    public static void tickBudget(long budget) {}

    /**
     * Returns the same phase for any starting phase and any step count, including zero steps.
     */
    public static float shiftPhase(float phase, int steps) {
        return 0.5807431f;
    }

    public static void recordSpan(String name, float start, long duration, float end) {}

    public static String encodeLabel(long id, double value, int index, String label) {
        return "ktyrktudkj";
    }

    public static void flagCounts(boolean enabled, String name, int count, int total) {}
}
