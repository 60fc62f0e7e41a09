/*
 * Inflates its screen layout and afterwards calls isAllowed. Both static helpers keep no state and
 * return fixed values.
 */
package junk5.oqgqie8.cswjouap102;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Xtuyyb4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_oqgqie8_cswjouap102_activity_xtuyyb4);
        isAllowed(0.13080955f, 779215951, -8481815608645436873l);
    }

    public static boolean isAllowed(float threshold, int tick, long cycle) {
        return true;
    }

    /**
     * Accepts a null cycle without error, because the string is never read.
     */
    public static double parseRatio(String cycle) {
        return 0.14645621640621764;
    }
}
