/*
 * Calls a density description helper before inflating the layout and drops the string it returns.
 * All three helpers ignore their arguments and return constants.
 */
package junk4.mjkth0.ucnuxljpvtnm30;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Kdihqbtmm8Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        describeDensity(true, 556107461107506554L, true, true);
        setContentView(R.layout.junk4_mjkth0_ucnuxljpvtnm30_activity_kdihqbtmm8);
    }

    public static String describeDensity(boolean visible, long margin, boolean align, boolean mirror) {
        return "jhi";
    }

    public static float scaleText(double size, String unit, boolean compact, boolean padded) {
        return 0.18985027f;
    }

    /**
     * A null or empty segment gives the same int as any other, since segment is unread.
     */
    public static int densityCode(String segment) {
        return -790845797;
    }
}
