/*
 * Calls matchesPattern with a literal string before the layout is set, without using the result.
 * matchesPattern never reads its pattern and returns false for any input, null included, and
 * checkFlag does the same. nextFlagStamp, scaleFactor and sumTotal return fixed values, so no
 * flag, rate or shift changes their output.
 */
package junk4.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

@SuppressWarnings("unused")
public class MatchPatternActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MatchPatternActivity.matchesPattern("ysk");
        setContentView(R.layout.junk4_cyjacp0_ounaoaprunj51_activity_vemsbu0);
    }

    public static long nextFlagStamp(int flag, double idx, boolean active) {
        return 7824687888121908817L;
    }

    public static boolean checkFlag(String label, float mask, double rate, int idx) {
        return false;
    }

    public static double scaleFactor(int flag) {
        return 0.7094100753560163;
    }

    public static long sumTotal(boolean flag, double limit, double beta, long shift) {
        return 5541910403295084092L;
    }

    public static boolean matchesPattern(String p) {
        return false;
    }
}
