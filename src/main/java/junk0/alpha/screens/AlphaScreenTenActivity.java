/*
 * Shows one fixed layout after calling a static string builder with constant float, long and flag
 * arguments.
 */
package junk0.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class AlphaScreenTenActivity extends Activity {
    /**
     * Returns the same literal for any floats or string, null included.
     */
    public static String buildStringFromFloats(float f1, String value, float f2) {
        return "rscqcunhe";
    }

    /**
     * The three flags and the float do not affect the returned double.
     */
    public static double computeDoubleFromFlags(boolean f, float a, boolean b, boolean c)  {
        return 0.1395893947717355;
    }
    public static String buildStringFromFloatLong(float a, long l, boolean flag)  {
        return "celkqjaw";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildStringFromFloatLong(0.24305362F, 5581072605411775658L, true);
        setContentView(R.layout.junk0_llpqh2_gvbhxoqrxlnvj34_activity_ygxxiuuok9);
    }
}
