/*
 * Android screen that calls countOf before inflating its layout. The five static helpers return
 * fixed numbers or a fixed string, independent of their arguments, and share no state.
 */
package junk7.pqnil9.cefmymf84;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Kkkvxv1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The int from countOf is discarded, and the call has no effect on the layout step that
        // follows.
        countOf(0.7209529f);
        setContentView(R.layout.junk7_pqnil9_cefmymf84_activity_kkkvxv1);
    }

    public static double baseRatio() {
        return 0.6540812368554404d;
    }

    public static float gainForFlag(boolean flag) {
        return 0.25637323f;
    }

    /**
     * Returns the same negative long for any ratio, score and flag.
     */
    public static long stampOf(double ratio, float score, boolean flag) {
        return -2332788805310138456L;
    }

    public static String tagOf(float score, double weight, boolean flag, String seed) {
        return "yrfbae";
    }

    public static int countOf(float score) {
        return -568483798;
    }
}
