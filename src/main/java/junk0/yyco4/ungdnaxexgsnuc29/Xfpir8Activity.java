package junk0.yyco4.ungdnaxexgsnuc29;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Xfpir8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        roundCode(0.965108374581225);
        setContentView(R.layout.junk0_yyco4_ungdnaxexgsnuc29_activity_xfpir8);
    }

    public static double scaleOf(boolean enabled) {
        return 0.5518993394332595;
    }

    /**
     * No rounding happens: every scale gives the same negative int.
     */
    public static int roundCode(double scale) {
        return -557883081;
    }

    /**
     * start, offset and level are not combined, so no long overflow can occur.
     */
    public static long mixSeed(long start, long offset, int level) {
        return 4316541909149929419L;
    }
}
