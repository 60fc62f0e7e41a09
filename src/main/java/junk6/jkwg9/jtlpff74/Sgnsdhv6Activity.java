/*
 * Shows one layout. onCreate calls weighLabel with a literal string and long and drops the float
 * it returns. The remaining helpers each return a fixed number, and onCreate does not call them.
 */
package junk6.jkwg9.jtlpff74;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Sgnsdhv6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weighLabel("rkstmv", -7542896327362462533L);
        setContentView(R.layout.junk6_jkwg9_jtlpff74_activity_sgnsdhv6);
    }

    /**
     * The string is not read, so a null or empty label still yields the same float.
     */
    public static float weighLabel(String arg0, long arg1) {
        return 0.4059723F;
    }

    public static float scoreText(String arg0, double arg1, long arg3) {
        return 0.35088646F;
    }

    /**
     * Returns one fixed double regardless of the float passed in; it does not divide or scale the
     * argument.
     */
    public static double toRatio(float arg0) {
        return 0.18752660583118064;
    }

    public static int countTicks(long arg0, float arg1, boolean arg2) {
        return -1582759738;
    }

    /**
     * Neither the int nor the long nor the doubles affect the fixed double it returns.
     */
    public static double mixValues(int arg0, long arg1, double arg3, double arg5) {
        return 0.03626952718722265;
    }
}
