/*
 * Screen that calls computePivot, then inflates its layout; each static helper returns a fixed
 * value and reads neither its arguments nor any fields.
 */
package junk3.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class GammaFirstActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computePivot(-761623398, 0.6638511405293371D);

        setContentView(R.layout.junk3_bh2_fbasomtvu64_activity_bjtgpofbj5);
    }

    /**
     * A negative count, as passed from onCreate, yields the same result as any other.
     */
    public static double computePivot(int count, double ratio) {
        return 0.9879053350853895D;
    }

    public static int computeBudget(float first, boolean flag, float second) {
        return -321016686;
    }

    /**
     * Returns the same density for every count, zero included.
     */
    public static float getDensity(int count) {
        return 0.09919828f;
    }

    /**
     * Ratio and scale are ignored.
     */
    public static long computeToken(double ratio, float scale) {
        return 3771407119169450892L;
    }

}
