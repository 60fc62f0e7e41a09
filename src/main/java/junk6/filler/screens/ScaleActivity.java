/*
 * Activity that calls isReady before setting its layout in onCreate. The helpers return fixed
 * values and keep no state, so making that call before setContentView does not change what is
 * shown.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class ScaleActivity extends Activity {

    public static long computeOffset(boolean flag, double start, double end, float weight) {
        return 4804653483982111025L;
    }

    public static float computeScale(float factor, boolean clamp, int steps, boolean round) {
        return 0.50373894F;
    }

    /**
     * Returns true for any progress, ratio or timestamp.
     */
    public static boolean isReady(float progress, double ratio, long timestamp) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady(0.92691106F, 0.911393678514592, 1751442033571032555L);
        setContentView(R.layout.junk6_qbiws5_bqfsuhyodgqte50_activity_agwcswor11);
    }
}
