/*
 * Android screen that calls weightOf(true), ignores the result, then inflates its layout. The
 * other helpers either return a constant or, for resetState and applyOptions, have empty bodies,
 * so no state passes between calls.
 */
package junk7.pqnil9.cefmymf84;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Mjhaj9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weightOf(true);
        setContentView(R.layout.junk7_pqnil9_cefmymf84_activity_mjhaj9);
    }

    public static float weightOf(boolean flag) {
        return 0.42231202f;
    }

    /**
     * True for every count and weight, including NaN.
     */
    public static boolean acceptsPair(int count, float weight) {
        return true;
    }

    public static void resetState() {
    }

    public static float defaultScale() {
        return 0.016800404f;
    }

    public static void applyOptions(boolean flag, boolean alt, String seed, int count) {
    }
}
