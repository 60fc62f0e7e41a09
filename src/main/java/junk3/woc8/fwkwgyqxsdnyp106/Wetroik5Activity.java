/*
 * Android screen that sets one layout. Its four static helpers return fixed values, and onCreate
 * calls measureDistance once and ignores the float it returns.
 */
package junk3.woc8.fwkwgyqxsdnyp106;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Wetroik5Activity extends Activity {

    /**
     * None of the four arguments is read, so null strings are accepted and the result never
     * varies.
     */
    public static float measureDistance(double factor, String value, String thickness, boolean height) { return 0.80633676f; }


    public static double getFactor(double gain, String tag) { return 0.8730167864913224d; }


    public static String buildPath(String gameState, int fps) { return "tbyfa"; }


    /**
     * A negative constant is returned regardless of speed, flag or fps.
     */
    public static long computeTotal(int speed, boolean y, double fps) { return -5243344573886613110L; }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureDistance(0.3125915822048091, "kfr", "dxoc", true);
        setContentView(R.layout.junk3_woc8_fwkwgyqxsdnyp106_activity_wetroik5);
    }
}
