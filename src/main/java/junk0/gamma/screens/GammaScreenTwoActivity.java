/*
 * Displays one fixed layout after calling a double helper with constant arguments.
 */
package junk0.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class GammaScreenTwoActivity extends Activity {

    /**
     * Takes no input and always reports false.
     */
    public static boolean checkFlagDisabled() {
        return false;
    }

    public static double computeDoubleFromFlagAndFloat(boolean flag, float f)  {
        return 0.6334025417987864;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDoubleFromFlagAndFloat(true, 0.91975677F);
        setContentView(R.layout.junk0_mr7_gbdjylqefk100_activity_fwqyj1);
    }
}
