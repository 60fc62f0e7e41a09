package junk6.gkcoqu8.xpwlliy77;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Yymgp11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyYield(0.0012064160001589164D, false, 3758326588744633590L, 522895759);
        setContentView(R.layout.junk6_gkcoqu8_xpwlliy77_activity_yymgp11);
    }

    public static void applyYield(double ratio, boolean on, long phase, int length) {
    }

    /**
     * volume and name are not read, so a null name also returns 0.24291742F.
     */
    public static float yieldRate(float volume, String name) {
        return 0.24291742F;
    }
}
