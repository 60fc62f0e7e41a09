/*
 * Activity that computes a weight from fixed arguments before inflating its layout; getWeight
 * returns 0.61150926f for any input, and adjustOffset has an empty body.
 */
package junk1.gahliu0.yfxgeldrm27;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Jgwroj2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWeight(false, 0.5529998175267061, "doxukyhc", -5415934319883909209L);
        setContentView(R.layout.junk1_gahliu0_yfxgeldrm27_activity_jgwroj2);
    }

    public static void adjustOffset(double offset, double stroke, boolean width) {
    }

    /**
     * No parameter affects the result.
     */
    public static float getWeight(boolean scale, double factor, String c, long duration) {
        return 0.61150926f;
    }
}
