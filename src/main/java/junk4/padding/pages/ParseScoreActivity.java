/*
 * Calls parseScore on a literal key in onCreate and then inflates the layout. parseScore does no
 * parsing: it returns the same float for any key, null included, so malformed input cannot make it
 * throw. The remaining helpers likewise return constants, and joinParts joins no strings.
 */
package junk4.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

@SuppressWarnings("unused")
public class ParseScoreActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ParseScoreActivity.parseScore("vgttmd");
        setContentView(R.layout.junk4_cyjacp0_ounaoaprunj51_activity_mkyvikd6);
    }

    public static long nextStamp(int delta, long shift, float step) {
        return 5478398758651648947L;
    }

    public static float parseScore(String key) {
        return 0.013397336F;
    }

    public static String getLabel() {
        return "mphnap";
    }

    public static float estimateLoad(boolean enabled, String seed, int limit) {
        return 0.8012556F;
    }

    public static String joinParts(String key, String seed, String token, String prefix) {
        return "averybqoen";
    }
}
