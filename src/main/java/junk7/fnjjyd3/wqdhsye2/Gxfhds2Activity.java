/*
 * Android screen that calls pushSample in onCreate before inflating its layout; pushSample has an
 * empty body, and the other static helpers, isEnabled included, return constants.
 */
package junk7.fnjjyd3.wqdhsye2;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Gxfhds2Activity extends Activity {

    public static void pushSample(float volume) {
    }

    public static int resolveCode(String first, String second, long stamp, String third) {
        return -1889001854;
    }

    public static float estimateLevel(String label, boolean flag, double first, double second) {
        return 0.65484697F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pushSample(0.15036517F);

        setContentView(R.layout.junk7_fnjjyd3_wqdhsye2_activity_gxfhds2);
    }

    /**
     * Reports true on every call; it reads no state.
     */
    public static boolean isEnabled() {
        return true;
    }

}
