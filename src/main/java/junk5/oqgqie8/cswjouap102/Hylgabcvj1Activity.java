/*
 * Inflates one screen layout in onCreate after calling testFlag. pickSlot and testFlag hold no
 * state and return fixed values.
 */
package junk5.oqgqie8.cswjouap102;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Hylgabcvj1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        testFlag(0.8288672484794393, -1478729354);
        setContentView(R.layout.junk5_oqgqie8_cswjouap102_activity_hylgabcvj1);
    }

    public static int pickSlot(String token, float scale, int window, double bias) {
        return -1284417333;
    }

    /**
     * Returns false for every drift and range, so no input produces a true result.
     */
    public static boolean testFlag(double drift, int range) {
        return false;
    }
}
