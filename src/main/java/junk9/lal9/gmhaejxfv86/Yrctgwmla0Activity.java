/*
 * Activity that sets its layout and then calls scaleStamp on a literal stamp, discarding the
 * result; both helpers return literals independent of input.
 */
package junk9.lal9.gmhaejxfv86;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Yrctgwmla0Activity extends Activity {

    public static double scaleStamp(long stamp) {
        return 0.40317748771157225;
    }

    /**
     * None of the four arguments shape the key.
     */
    public static String formatKey(float scale, long seed, int count, double offset) {
        return "neoem";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_lal9_gmhaejxfv86_activity_yrctgwmla0);

        scaleStamp(7084356274459373549L);
    }
}
