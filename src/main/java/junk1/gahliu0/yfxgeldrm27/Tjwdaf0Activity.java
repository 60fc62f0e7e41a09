/*
 * Activity that calls computeCount with fixed arguments before inflating its layout; computeCount
 * returns the same long for any id, string, flag or height.
 */
package junk1.gahliu0.yfxgeldrm27;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Tjwdaf0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeCount(-1207668349, "qhcdx", true, 0.30536681701984036);
        setContentView(R.layout.junk1_gahliu0_yfxgeldrm27_activity_tjwdaf0);
    }

    public static long computeCount(int id, String red, boolean density, double height) {
        return -5857483933080001232L;
    }
}
