/*
 * Screen that calls computeWeight before inflating its layout; each static helper returns a
 * constant that does not depend on its arguments, and no shared state links them.
 */
package junk2.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class AlphaSeventhActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight(1531816341640442493L, 0.51923007f, 0.2708241773335607D, -965209902);

        setContentView(R.layout.junk2_xqy3_aggavijpme8_activity_rqqikgcjj3);
    }

    /**
     * Returns the same double whether count is negative, as it is from onCreate, or positive.
     */
    public static double computeWeight(long base, float scale, double ratio, int count) {
        return 0.4357837843296477D;
    }

    public static double computeSpread(float scale, long base, int first, int second) {
        return 0.25665125833694D;
    }

    public static int computeCode(float scale, int first, int second, String text) {
        return 1268694541;
    }

    /**
     * Accepts a null text and NaN doubles without error, since none of them are read.
     */
    public static long computeStamp(boolean flag, double first, double second, String text) {
        return -3322133146415683202L;
    }

    /**
     * Returns a fixed factor and takes no input.
     */
    public static double getFactor() {
        return 0.6982830468410921D;
    }

}
