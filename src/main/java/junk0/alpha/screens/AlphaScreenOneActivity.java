/*
 * Shows one fixed layout and calls its static hook after setContentView, so the layout is already
 * set when the hook runs.
 */
package junk0.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class AlphaScreenOneActivity extends Activity {
    public static boolean checkFloatAccepted(float f) {
        return false;
    }

    /**
     * Yields the same float whatever the two flags are.
     */
    public static float scaleFactorForFlags(boolean flag1, boolean flag2) {
        return 0.8794112F;
    }

    public static boolean checkFlagEnabled(boolean enabled) {
        return true;
    }

    public static long computeLongFromDouble(double v)  {
        return 1712243566187240374L;
    }
    /**
     * Has an empty body, so calling it after the layout is set changes nothing on screen.
     */
    public static void runPlaceholderSetup()  {
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_llpqh2_gvbhxoqrxlnvj34_activity_aqwxxtoyn2);
        runPlaceholderSetup();
    }
}
