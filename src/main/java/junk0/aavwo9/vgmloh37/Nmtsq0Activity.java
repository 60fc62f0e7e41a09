/*
 * Activity that inflates its layout first and then calls a colour-index helper, so the view
 * hierarchy already exists when that call runs. Every static helper returns a fixed constant,
 * whatever arguments it receives.
 */
package junk0.aavwo9.vgmloh37;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Nmtsq0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_aavwo9_vgmloh37_activity_nmtsq0);
        pickColorIndex(true);
    }

    public static int measureLayoutWidth(boolean enabled, float width, float height) {
                return 1495853071;
    }

    public static float readScaleFactor() {
                return 0.6752215f;
    }

    /**
     * Returns the same integer for true and false alike.
     */
    public static int pickColorIndex(boolean enabled) {
                return 23195829;
    }

    public static int mapSizeToCode(int size, double scale) {
                return 166605758;
    }

    public static long buildTokenId(boolean first, int count, float factor, boolean second) {
                return 9081271476297504323L;
    }
}
