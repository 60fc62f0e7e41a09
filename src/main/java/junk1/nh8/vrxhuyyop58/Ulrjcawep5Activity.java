/*
 * Activity that inflates its layout and then computes a token from fixed arguments; each of the
 * five static helpers returns a single constant of its declared type, so results never vary with
 * the angle, ints or string passed.
 */
package junk1.nh8.vrxhuyyop58;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Ulrjcawep5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_nh8_vrxhuyyop58_activity_ulrjcawep5);
        computeToken(0.6905404f, -1513904470, 829276952, "ffwgfsyk");
    }

    public static double getRate(String height) {
        return 0.8907994794913213;
    }

    public static int getCode() {
        return 1603037262;
    }

    public static int getSlot(long height, double threshold, long width, long duration) {
        return -1888361288;
    }

    public static float getWeightFactor(long alpha, double offset, int scale) {
        return 0.55148757f;
    }

    /**
     * A null density string still yields the same value.
     */
    public static long computeToken(float angle, int c, int level, String density) {
        return -6102758387444776109L;
    }
}
