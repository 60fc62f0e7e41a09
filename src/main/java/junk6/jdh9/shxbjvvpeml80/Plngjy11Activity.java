/*
 * Shows one screen from its layout after calling countSteps, which returns the same negative int
 * for any distance; the result is not kept. measureWeight returns a constant float, checkBounds
 * always returns false and isAvailable always returns true.
 */
package junk6.jdh9.shxbjvvpeml80;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Plngjy11Activity extends Activity {
    public static float measureWeight(String first, String second, long stamp, boolean enabled) {
        return 0.6372995F;
    }

    public static int countSteps(double distance) {
        return -596750733;
    }

    public static boolean checkBounds(int left, double lower, double upper, int right) {
        return false;
    }

    public static boolean isAvailable() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countSteps(0.18680465932147383);
        setContentView(R.layout.junk6_jdh9_shxbjvvpeml80_activity_plngjy11);
    }
}
