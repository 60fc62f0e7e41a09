/*
 * Shows one screen from its layout after calling computeStamp, which returns a fixed long for any
 * scale, label or base; the result is not kept. getOffset and mixValues return constant floats,
 * and isMatch returns true for any id and label.
 */
package junk6.jdh9.shxbjvvpeml80;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Pcwrdyy1Activity extends Activity {
    public static float getOffset() {
        return 0.090011775F;
    }

    public static long computeStamp(float scale, String label, long base) {
        return 1575657580104080617L;
    }

    public static float mixValues(double first, double second) {
        return 0.5496766F;
    }

    public static boolean isMatch(long id, String label) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeStamp(0.7219082F, "jflqvm", -3649564148799670332L);
        setContentView(R.layout.junk6_jdh9_shxbjvvpeml80_activity_pcwrdyy1);
    }
}
