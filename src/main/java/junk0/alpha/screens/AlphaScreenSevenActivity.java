/*
 * Displays one fixed layout. Before that, onCreate hands three constant longs to a check that
 * returns true without reading them.
 */
package junk0.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class AlphaScreenSevenActivity extends Activity {

    public static boolean checkLongTriple(long l1, long l2, long l3)  {
        return true;
    }
    /**
     * Returns a constant double for any long value.
     */
    public static double computeDoubleFromLong(long l)  {
        return 0.7795849860278806;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkLongTriple(-2146156095323829411L, -733933794556491394L, -8379487723951118701L);
        setContentView(R.layout.junk0_llpqh2_gvbhxoqrxlnvj34_activity_uysjl1);
    }
}
