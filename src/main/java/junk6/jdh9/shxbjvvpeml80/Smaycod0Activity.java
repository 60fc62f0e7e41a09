/*
 * Shows one screen by inflating its layout in onCreate, which calls none of the static helpers.
 * Each helper ignores its arguments: adjustGain, scaleFactor and blendRatio return constant
 * floats, shouldRefresh always returns true and tick has an empty body.
 */
package junk6.jdh9.shxbjvvpeml80;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Smaycod0Activity extends Activity {
    public static float adjustGain(float gain, int step, boolean enabled) {
        return 0.09781152F;
    }

    public static boolean shouldRefresh(double elapsed, float scale, double limit) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_jdh9_shxbjvvpeml80_activity_smaycod0);
    }

    public static float scaleFactor(float base, double x, double y, double z) {
        return 0.367863F;
    }

    public static float blendRatio(int count, String first, String second) {
        return 0.24301153F;
    }

    public static void tick() {
    }
}
