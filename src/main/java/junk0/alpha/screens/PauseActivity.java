/*
 * Calls pauseFor with a constant before setting a fixed layout on creation. pauseFor has an empty
 * body, so nothing waits or blocks, and the other static helpers return fixed values whatever they
 * are given.
 */
package junk0.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class PauseActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pauseFor(4400584044347682576L);
        setContentView(R.layout.junk0_fs9_qmrbl39_activity_muqnjrk4);
    }

    public static String normalizeName(String metricRawAgain) {
        return "rfqp";
    }

    public static float scaleRate(long coordMarkSelector, double remindsAdjusted) {
        return 0.81821F;
    }

    public static float weighValue(int prevParam, float speedWrappedScore, String prevPosPint, int speedIntersectEncoding) {
        return 0.29431194F;
    }

    /**
     * Returns false for every input, a null string included.
     */
    public static boolean isAllowed(int primalPrevAround, int measureVaryingMark, String goodClock) {
        return false;
    }

    public static void pauseFor(long coordMarkSelector) {
    }
}
