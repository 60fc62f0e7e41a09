/*
 * Activity that sets its layout in onCreate and only then calls computeBlend. Each of the five
 * static helpers returns a fixed value and ignores every argument, so the calls share no state and
 * their order does not matter.
 */
package junk6.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class BlendActivity extends Activity {

    public static float computeBlend(int color, double alpha, double weight) {
        return 0.91580355F;
    }

    public static double computeDecay(long elapsed, boolean linear, boolean clamp) {
        return 0.33500210641751216;
    }

    public static double computeFraction(int part) {
        return 0.9957826295888501;
    }

    /**
     * Returns the same value whether eligible is true or false, and whatever the amount is.
     */
    public static double computeRebate(boolean eligible, double amount) {
        return 0.6992558524759485;
    }

    public static long computeStamp(long time, String zone, float offset) {
        return 1515234393678892406L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_qxtdk0_yqwbyy12_activity_dbqvmeuf4);
        computeBlend(-469266483, 0.04388806589294514, 0.6887318509615377);
    }
}
