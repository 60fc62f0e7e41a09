/*
 * Activity that sets its layout and then calls lookupKey with literal arguments, discarding the
 * key; its other helpers likewise return constants without reading input.
 */
package junk9.lal9.gmhaejxfv86;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Ijlhvjt3Activity extends Activity {

    public static long toTimestamp(int code) {
        return 4918583625787746776L;
    }

    public static long lookupKey(double value, long seed) {
        return 4478040608661222706L;
    }

    /**
     * Returns false whatever the two longs and the flag are.
     */
    public static boolean isValid(long a, long b, boolean flag) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_lal9_gmhaejxfv86_activity_ijlhvjt3);

        lookupKey(0.9773677674663444, -829515130471797078L);
    }
}
