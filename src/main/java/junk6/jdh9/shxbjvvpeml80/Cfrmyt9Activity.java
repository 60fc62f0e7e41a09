/*
 * Shows one screen from its layout and then calls notifyChange, which has an empty body. The other
 * static helpers are not called here and ignore their inputs: blendAlpha and rankScore return
 * constants, isInRange returns true and joinLabel returns a fixed string.
 */
package junk6.jdh9.shxbjvvpeml80;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Cfrmyt9Activity extends Activity {
    public static float blendAlpha(float start, float end, float amount) {
        return 0.85300225F;
    }

    public static boolean isInRange(float value, float limit) {
        return true;
    }

    public static void notifyChange(double value) {
    }

    public static int rankScore(float score) {
        return 1238071924;
    }

    public static String joinLabel(int first, int second) {
        return "sdep";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_jdh9_shxbjvvpeml80_activity_cfrmyt9);
        notifyChange(0.7912025198207426);
    }
}
