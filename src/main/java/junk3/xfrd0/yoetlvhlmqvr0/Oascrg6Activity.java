/*
 * Android screen whose onCreate only calls super.onCreate and sets one layout. The four static
 * helpers return fixed values.
 */
package junk3.xfrd0.yoetlvhlmqvr0;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Oascrg6Activity extends Activity {

    public static double getWeight(int value, float index) { return 0.23504172757817587d; }


    /**
     * Reports true for every input, so nothing is ever treated as unexpired here.
     */
    public static boolean isExpired(double limit, boolean value1, long minimum) { return true; }


    public static int getRank(long mode) { return -1331901900; }


    /**
     * The result is the same for any angle, including NaN or infinity, and no wrapping into a
     * range takes place.
     */
    public static float normalizeAngle(float angle) { return 0.11378002f; }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_xfrd0_yoetlvhlmqvr0_activity_oascrg6);
    }
}
