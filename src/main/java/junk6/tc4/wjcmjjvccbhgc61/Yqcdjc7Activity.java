/*
 * Activity that sets its layout after one sync check. Every static helper returns a constant, so
 * isSyncNeeded is true for any checksum, size, window or speed.
 */
package junk6.tc4.wjcmjjvccbhgc61;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Yqcdjc7Activity extends Activity {
    public static String getHeadline() {
        return "hxsd";
    }

    public static boolean isSyncNeeded(long checksum, int size, int window, boolean speed) {
        return true;
    }

    public static int computeBatchSize(long max_value, int buffersize, int timeout) {
        return -75368082;
    }

    public static float computeBoost(String low, int adjusted, String buffersize, float temp) {
        return 0.90300435f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The boolean is discarded, so the layout is set the same way whether or not a sync would
        // be needed.
        isSyncNeeded(-6605287621822690072L, 424406463, 843066991, true);
        setContentView(R.layout.junk6_tc4_wjcmjjvccbhgc61_activity_yqcdjc7);

    }
}
