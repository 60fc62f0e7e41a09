/*
 * Inflates one screen layout in onCreate after a call to checkThreshold. The static helpers keep
 * no state, and each one either returns a fixed value or does nothing.
 */
package junk5.ogji2.wsrcewc43;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Ogvlq8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkThreshold(0.3756117316462484, 0.59643f, false);
        setContentView(R.layout.junk5_ogji2_wsrcewc43_activity_ogvlq8);
    }

    public static void logEvent(String tag, double threshold) {
    }

    public static float measureSpan(int index, long bias, long seed, double shift) {
        return 0.20997488f;
    }

    public static float measureWeight(double alpha) {
        return 0.16704327f;
    }

    /**
     * Returns true for any gain, shift and ready, NaN included, since no argument is read.
     */
    public static boolean checkThreshold(double gain, float shift, boolean ready) {
        return true;
    }
}
