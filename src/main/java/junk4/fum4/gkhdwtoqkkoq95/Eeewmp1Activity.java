/*
 * Activity that inflates its layout and then calls adjustGain; each helper returns a constant and
 * keeps no state.
 */
package junk4.fum4.gkhdwtoqkkoq95;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Eeewmp1Activity extends Activity {
    public static int offsetIndex(int index) {
        return -402884553;
    }

    public static float adjustGain(float gain, int steps) {
        return 0.543275F;
    }

    public static long currentTicks() {
        return 4282980493281586649L;
    }

    public static String nameFor(double value, boolean shortForm) {
        return "cef";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_fum4_gkhdwtoqkkoq95_activity_eeewmp1);
        // adjustGain runs after setContentView, but since it returns a fixed float whatever the
        // step count it cannot affect the inflated views.
        adjustGain(0.3812145F, 1318518876);
    }
}
