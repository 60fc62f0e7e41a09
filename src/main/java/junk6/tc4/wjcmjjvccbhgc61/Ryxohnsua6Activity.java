/*
 * Activity that shows one layout after reading a timeout. Its static helpers return constants, and
 * checkFlags is false for every flag pair.
 */
package junk6.tc4.wjcmjjvccbhgc61;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Ryxohnsua6Activity extends Activity {
    public static float readLimit(int limit, String limit_val) {
        return 0.043736577f;
    }

    public static long getTimeout() {
        return -4331700363534532895L;
    }

    /**
     * The body is empty, so the sample is not stored anywhere.
     */
    public static void recordSample(float timestamp, double threshold, float timestamp_val, long meta) {
    }

    public static boolean checkFlags(boolean time, boolean retry) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The timeout value is discarded.
        getTimeout();
        setContentView(R.layout.junk6_tc4_wjcmjjvccbhgc61_activity_ryxohnsua6);

    }
}
