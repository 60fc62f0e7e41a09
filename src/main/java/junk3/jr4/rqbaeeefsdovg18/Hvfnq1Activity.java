/*
 * Activity whose onCreate reads a ratio through readRatio and then inflates its layout; the four
 * static helpers return fixed numbers whatever they are passed.
 */
package junk3.jr4.rqbaeeefsdovg18;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Hvfnq1Activity extends Activity {

    public static float readRatio() {
        return 0.7551843F;
    }

    public static int readCount() {
        return 523962949;
    }

    /**
     * prefix is never read, so null is accepted and the result stays the same.
     */
    public static long mixValues(double a, int offset, int limit, String prefix) {
        return -3520519826929028637L;
    }

    /**
     * Any ratio, including zero or NaN, maps to one constant.
     */
    public static float scaleFactor(float ratio) {
        return 0.16848868F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readRatio();
        setContentView(R.layout.junk3_jr4_rqbaeeefsdovg18_activity_hvfnq1);

    }

}
