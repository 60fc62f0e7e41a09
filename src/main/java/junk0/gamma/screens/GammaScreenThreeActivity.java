/*
 * Shows one fixed layout after passing a constant label to a helper that returns a fixed long.
 */
package junk0.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class GammaScreenThreeActivity extends Activity {
    /**
     * Returns a literal string. The flag and value do not alter it, and a null value is accepted.
     */
    public static String buildStringFromFlagAndString(boolean flag, String value) {
        return "ucnq";
    }

    public static float computeFloatFromIntAndString(int n, String value)  {
        return 0.91498023F;
    }
    public static long computeLongFromLabel(String label)  {
        return -5691324029219209074L;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLongFromLabel("kghtwxhx");
        setContentView(R.layout.junk0_mr7_gbdjylqefk100_activity_gkbod8);
    }
}
