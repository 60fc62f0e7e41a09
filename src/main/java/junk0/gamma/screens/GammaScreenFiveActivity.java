/*
 * Shows one fixed layout after calling a float helper with a constant double, float and long.
 */
package junk0.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class GammaScreenFiveActivity extends Activity {
    /**
     * Returns the same long for any double, including NaN.
     */
    public static long computeLongFromDouble(double d)  {
        return -4506969731740413636L;
    }

    public static float computeFloatFromMixedArgs(double d, float f, long l)  {
        return 0.0119313F;
    }
    /**
     * Returns false whatever float and long are passed in.
     */
    public static boolean checkFloatAndLong(float f, long l)  {
        return false;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeFloatFromMixedArgs(0.1827615809680756, 0.63748914F, 2686413962679995059L);
        setContentView(R.layout.junk0_mr7_gbdjylqefk100_activity_pfnhts5);
    }
}
