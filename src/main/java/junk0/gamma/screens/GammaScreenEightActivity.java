/*
 * Inflates one fixed layout, then calls a float helper with constant arguments. Every static
 * helper here returns a literal and reads none of its parameters.
 */
package junk0.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class GammaScreenEightActivity extends Activity {
    public static float computeFloatFromIntAndFloats(int n, float f1, float f2)  {
        return 0.7615311F;
    }

    public static long computeLongFromMixedFlags(boolean flag1, float f, long l, boolean flag2)  {
        return -1097912716405823407L;
    }
    /**
     * A null value is fine, because it is never dereferenced.
     */
    public static int computeIntFromString(String value)  {
        return -1323613276;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_mr7_gbdjylqefk100_activity_wjsuvvps3);
        computeFloatFromIntAndFloats(-514085812, 0.18151909F, 0.9855265F);
    }
}
