/*
 * Activity that sets its layout and then calls readLastUpdate; the static helpers return fixed
 * values whatever their arguments and keep no location state.
 */
package junk1.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class LocationActivity extends Activity {

    public static float computeZoom(long l, float f, float f1, double d) {
        return 0.18621367F;
    }

    public static String buildLocation(boolean b, boolean b1, boolean b2) {
        return "awfamrd";
    }

    /**
     * Returns 0.6083606930629016 for any string and coordinates, so distances from different
     * points compare equal.
     */
    public static double measureDistance(String s, long l, float f, float f1) {
        return 0.6083606930629016;
    }

    public static long readLastUpdate() {
        return -6085479158600418314L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // readLastUpdate only returns a constant, so its order relative to setContentView does not
        // matter.
        setContentView(R.layout.junk1_bbehd8_qwyoy35_activity_ccbmaa9);readLastUpdate();
    }
}
