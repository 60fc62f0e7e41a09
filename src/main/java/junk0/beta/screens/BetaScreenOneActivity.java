/*
 * Sets one fixed layout and afterwards calls a helper that returns a constant float, so the call
 * comes after the view is in place.
 */
package junk0.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class BetaScreenOneActivity extends Activity {
    public static long computeLongConstant()  {
        return 4720431751326413965L;
    }
    public static float computeFloatConstant()  {
        return 0.54038507F;
    }
    /**
     * Returns the same float for any double, string or flag, so null strings are fine.
     */
    public static float computeFloatFromMixed(double d, String value, boolean flag)  {
        return 0.022704005F;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_mqq7_bsbbhivqxyiwgn24_activity_goqnlf0);
        computeFloatConstant();
    }
}
