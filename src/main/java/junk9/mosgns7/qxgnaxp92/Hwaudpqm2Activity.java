/*
 * Activity that only sets its layout at creation; its two static helpers, returning a fixed
 * boolean and a fixed cost, are not called from onCreate.
 */
package junk9.mosgns7.qxgnaxp92;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Hwaudpqm2Activity extends Activity {

    public static boolean isAllowed(long a, long b, int count, float scale) {
        return true;
    }

    public static double estimateCost(boolean flag, float scale, int count, double offset) {
        return 0.6413398401592914;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_mosgns7_qxgnaxp92_activity_hwaudpqm2);
    }
}
