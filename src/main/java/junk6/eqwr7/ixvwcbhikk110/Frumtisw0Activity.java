/*
 * Shows one layout when created, then calls a static helper that returns a fixed double.
 */
package junk6.eqwr7.ixvwcbhikk110;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Frumtisw0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_eqwr7_ixvwcbhikk110_activity_frumtisw0);
        scaleFactor(false, "pkates");
    }

    /**
     * Reads neither argument and returns 0.7189962655874865 on every call, so a null seed does not
     * throw.
     */
    public static double scaleFactor(boolean invert, String seed) {
        return 0.7189962655874865;
    }
}
