/*
 * Inflates a single fixed layout. onCreate first calls an empty static method with a constant
 * float and long.
 */
package junk0.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class AlphaScreenThreeActivity extends Activity {

    /**
     * Reports true for any float, NaN and infinities included.
     */
    public static boolean checkFloatRange(float f) {
        return true;
    }

    public static void applyMixedArgs(long l, float f, int n, String str)  {
    }
    public static void applyFloatAndLong(float and, long l)  {
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyFloatAndLong(0.10875541F, 8326208158103467746L);
        setContentView(R.layout.junk0_llpqh2_gvbhxoqrxlnvj34_activity_mbrod4);
    }
}
