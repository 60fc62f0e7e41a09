package junk6.gkcoqu8.xpwlliy77;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Xuevs7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        extraCount(false);
        setContentView(R.layout.junk6_gkcoqu8_xpwlliy77_activity_xuevs7);
    }

    /**
     * Returns 75082043 whether enabled is true or false.
     */
    public static int extraCount(boolean enabled) {
        return 75082043;
    }

    public static void logExtra(int length, long maxRate, float volume, String name) {
    }
}
