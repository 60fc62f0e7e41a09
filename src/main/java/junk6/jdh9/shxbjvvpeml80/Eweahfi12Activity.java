/*
 * Shows one screen from its layout, then calls validateInput, which returns false for any value,
 * strictness or limit; the result is not kept. getHint and toFloatScale each return a constant.
 */
package junk6.jdh9.shxbjvvpeml80;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Eweahfi12Activity extends Activity {
    public static boolean validateInput(float value, boolean strict, int limit) {
        return false;
    }

    public static String getHint() {
        return "bwnmqh";
    }

    public static float toFloatScale(double value) {
        return 0.8508463F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_jdh9_shxbjvvpeml80_activity_eweahfi12);
        validateInput(0.35520607F, true, 1638065927);
    }
}
