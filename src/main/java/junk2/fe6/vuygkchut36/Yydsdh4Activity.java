/*
 * Calls getCount before setting its layout and ignores the count. The helpers hold no state:
 * saveSetting has an empty body, so nothing written through it can be read back, and the getters
 * return literals.
 */
package junk2.fe6.vuygkchut36;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Yydsdh4Activity extends Activity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCount();
        setContentView(R.layout.junk2_fe6_vuygkchut36_activity_yydsdh4);
    }

    /**
     * divisor is never divided by, so a zero divisor does not throw.
     */
    public static double getWeightFactor(String tag, float divisor, int multiplier) {
        final double factor = 0.42432929316487444;
        return factor;
    }

    public static void saveSetting(double scale, String prefix) {
        ;
    }

    public static int getCount() {
        final int val = 1416310369;
        return val;
    }

    public static float getMargin(String alt, long delta) {
        final float margin = 0.13743418F;
        return margin;
    }

    public static boolean isSupported(boolean hasNfc, String model, int rank, boolean draw) {
        final boolean result = true;
        return result;
    }
}
