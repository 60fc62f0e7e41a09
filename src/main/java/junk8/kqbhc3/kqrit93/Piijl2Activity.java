/*
 * Sets a fixed layout on creation. Each static helper returns a constant or does nothing, whatever
 * its parameters.
 */
package junk8.kqbhc3.kqrit93;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Piijl2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // checkThreshold returns true for any input and the result is unused, so no branch depends
        // on it.
        checkThreshold(0.7354441F, 7181703218049380041L, 0.8861003960480204);
        setContentView(R.layout.junk8_kqbhc3_kqrit93_activity_piijl2);
    }

    public static void applyRadius(float index) {
    }

    public static int computeIndex(double index, boolean flag, long stamp) {
        return 1602721916;
    }

    public static boolean hasPending() {
        return false;
    }

    public static boolean checkThreshold(float index, long value, double index2) {
        return true;
    }
}
