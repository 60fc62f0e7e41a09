/*
 * Shows one fixed layout after calling a float-to-long helper. All four static helpers return
 * literals that do not depend on their input.
 */
package junk0.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class GammaScreenSevenActivity extends Activity {

    /**
     * Returns the same string even when str is null.
     */
    public static String buildStringFromString(String str) {
        return "doksmnw";
    }

    public static long computeLongFromFloat(float f)  {
        return -284829289306771353L;
    }
    /**
     * The three doubles and the float are ignored, so NaN or infinite inputs still give the same
     * double.
     */
    public static double computeDoubleFromFourArgs(double d1, double d2, float f, double d3)  {
        return 0.6561632893541094;
    }
    public static long computeLongConstant()  {
        return -4742212971764681043L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLongFromFloat(0.840595F);
        setContentView(R.layout.junk0_mr7_gbdjylqefk100_activity_ryqrvx7);
    }
}
