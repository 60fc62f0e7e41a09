/*
 * An Activity that calls shouldRetry before inflating its layout. The retry helpers return
 * constants, so shouldRetry answers true and isRetryAllowed answers false for any inputs, and
 * retryDelay gives a fixed float.
 */
package junk9.phn2.uftymvs119;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Kkasyfq5Activity extends Activity {
    public static boolean shouldRetry(double situation, int active) {
        return true;
    }

    public static float retryDelay(long lifetime, boolean length, float point, float lb) {
        return 0.9998003F;
    }

    public static boolean isRetryAllowed(String value, float max) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shouldRetry(0.04358418679652121, -2047037194);
        setContentView(R.layout.junk9_phn2_uftymvs119_activity_kkasyfq5);
    }
}
