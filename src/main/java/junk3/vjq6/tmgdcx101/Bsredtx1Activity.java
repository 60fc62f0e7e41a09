/*
 * Android screen that shows one layout from the app's resources. Its static helpers return fixed
 * values and ignore their arguments. onCreate calls one of them before setting the content view.
 */
package junk3.vjq6.tmgdcx101;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Bsredtx1Activity extends Activity {

    public static float computeRatio(float v, float w) {
        return 0.98616594f;
    }


    public static boolean isWithinBounds(float minBound, long time, float maxBound, double expected) { return false; }


    public static double computeOffset(float magnitude, double magnitude1, String label) { return 0.752396170167173d; }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned constant is discarded, so this call changes nothing that is shown on
        // screen.
        computeOffset(0.61605096f, 0.19461900039019098, "ejhluhgab");
        setContentView(R.layout.junk3_vjq6_tmgdcx101_activity_bsredtx1);
    }
}
