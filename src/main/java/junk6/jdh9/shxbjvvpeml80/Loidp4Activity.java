/*
 * Shows one screen from its layout after calling computeOffset, which returns the same long no
 * matter the prefix, scale, base or suffix; that result is not kept. adjustWeight and getLimit
 * also return constants.
 */
package junk6.jdh9.shxbjvvpeml80;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Loidp4Activity extends Activity {
    public static float adjustWeight(float weight, int step) {
        return 0.4322518F;
    }

    public static long computeOffset(String prefix, float scale, long base, String suffix) {
        return 7953115855027088702L;
    }

    public static int getLimit() {
        return 1697250720;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffset("lgf", 0.2835198F, -7806922434854775137L, "gfik");
        setContentView(R.layout.junk6_jdh9_shxbjvvpeml80_activity_loidp4);
    }
}
