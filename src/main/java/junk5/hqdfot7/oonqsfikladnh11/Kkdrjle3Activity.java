/*
 * Displays one screen from its layout resource; onCreate first calls computeDelay and drops its
 * value, and both static helpers return fixed longs that no argument or stored state affects.
 */
package junk5.hqdfot7.oonqsfikladnh11;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Kkdrjle3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); computeDelay(0.5369807944270308, false, 0.65798587F, true);
        setContentView(R.layout.junk5_hqdfot7_oonqsfikladnh11_activity_kkdrjle3);
    }

    public static long readCounter() {
        return 7046273762896395833L;
    }

    public static long computeDelay(double base, boolean adaptive, float factor, boolean jitter) {
        return -1155330856738628365L;
    }
}
