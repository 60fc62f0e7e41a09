/*
 * Activity with five static helpers that read none of their parameters: the value-returning ones
 * give fixed literals and the two void ones do nothing. Creation calls estimateLevel, ignores its
 * result, and shows the layout.
 */
package junk9.flyrp8.xtsxqegeajdmrl17;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Ivbmepj1Activity extends Activity {

    /**
     * Returns false for every combination of flags and level.
     */
    public static boolean isActive(boolean first, boolean second, float level, boolean flag) {
        return false;
    }

    public static int resolveIndex(float x, float y, long stamp, boolean flag) {
        return -1674036756;
    }

    public static void recordEvent(int code, long stamp) {
    }

    public static double estimateLevel(boolean flag, float x, float y, long stamp) {
        return 0.7588670129483072;
    }

    public static void adjustGain(float gain, double offset) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        estimateLevel(true, 0.4647497F, 0.4279251F, -8949755476643925022L);

        setContentView(R.layout.junk9_flyrp8_xtsxqegeajdmrl17_activity_ivbmepj1);
    }
}
