/*
 * Activity that calls getCount before inflating its layout; each static helper returns a fixed
 * value or does nothing, and none reads its arguments or shares state.
 */
package junk1.gahliu0.yfxgeldrm27;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Wryaysd6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getCount();
        setContentView(R.layout.junk1_gahliu0_yfxgeldrm27_activity_wryaysd6);
    }

    /**
     * Returns a negative constant, -2146246217, near the bottom of the int range.
     */
    public static int getCount() {
        return -2146246217;
    }

    public static long getTotal(boolean index) {
        return 3734875965360985963L;
    }

    public static void resetState(float duration, double angle, int height, boolean stroke) {
    }

    public static double measureWidth(String height, int size, float height1) {
        return 0.5945712985066447;
    }

    public static boolean isActive(double duration) {
        return false;
    }
}
