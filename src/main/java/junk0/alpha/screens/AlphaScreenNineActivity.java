/*
 * Presents a single fixed layout. onCreate first passes constant arguments to a static method with
 * an empty body, then sets the content view.
 */
package junk0.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class AlphaScreenNineActivity extends Activity {

    /**
     * Returns false for every input, because the arguments are never read.
     */
    public static boolean checkDoubleFloatLong(double d, float f, long l) {
        return false;
    }

    /**
     * This helper and the next return fixed numbers that do not depend on their arguments.
     */
    public static int computeIntFromDoubles(double d1, double d2)  {
        return 1061691440;
    }
    public static long computeLongFromStringMix(String value, double double2, boolean flag)  {
        return 8619807135067767466L;
    }

    public static void applyDoubleAndInt(double dd, int ii)  {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyDoubleAndInt(0.390846435213833, -617089496);
        setContentView(R.layout.junk0_llpqh2_gvbhxoqrxlnvj34_activity_xksrrsj5);
    }
}
