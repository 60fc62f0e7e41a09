/*
 * Android screen that calls compareBounds before inflating its layout; the static helpers return
 * constants without reading their arguments.
 */
package junk7.fnjjyd3.wqdhsye2;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Xpbgq4Activity extends Activity {

    public static long accumulateCount(long extent, int offset, double spread, double serial) {
        return 7940571908860369834L;
    }

    public static float readThreshold() {
        return 0.8809209F;
    }

    /**
     * Returns false for any pair, e.g. minimum 0.8259 above limit 0.4898 as passed from onCreate,
     * and equally when the minimum lies below the limit.
     */
    public static boolean compareBounds(double minimum, double limit) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        compareBounds(0.825878069296702, 0.48975435038666815);

        setContentView(R.layout.junk7_fnjjyd3_wqdhsye2_activity_xpbgq4);
    }

}
