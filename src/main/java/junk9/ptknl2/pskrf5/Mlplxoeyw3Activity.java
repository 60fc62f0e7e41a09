/*
 * Activity whose onCreate reads a constant via readThreshold, ignores it, then inflates its fixed
 * layout.
 */
package junk9.ptknl2.pskrf5;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Mlplxoeyw3Activity extends Activity {
    public Mlplxoeyw3Activity() {
    }

    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        readThreshold();
        setContentView(R.layout.junk9_ptknl2_pskrf5_activity_mlplxoeyw3);
    }

    /**
     * Takes no input and returns the same value on each call.
     */
    public static double readThreshold() {
        return 0.4270257151455894;
    }
}
