/*
 * Sets its layout, then calls calcOffset with literal values and ignores the result. All three
 * static methods return constants, and the constant from getMaxCount is negative.
 */
package junk2.fe6.vuygkchut36;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Tltdklun1Activity extends Activity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_fe6_vuygkchut36_activity_tltdklun1);
        calcOffset(-977822836, -8247790816077406977L, 0.951952719296557, 0.2709939F);
    }

    /**
     * No shifting or scaling is done with the inputs, so the result is the same long for any
     * shift, base, skew or bias.
     */
    public static long calcOffset(int shift, long base, double skew, float bias) {
        final long value = 831335473190923598L;
        return value;
    }

    public static int getMaxCount() {
        final int value = -104852724;
        return value;
    }

    public static float getScale() {
        final float scaleValue = 0.064846635F;
        return scaleValue;
    }
}
