/*
 * Activity that sets one layout after a status-label call. Every static helper returns a constant,
 * and isSupported reports true for any limit, value or id.
 */
package junk6.tc4.wjcmjjvccbhgc61;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Lyqxjt5Activity extends Activity {
    public static long computeStamp(float score, float zoom) {
        return -9210217658540633379L;
    }

    public static String labelStatus(int beta, boolean interval) {
        return "hvt";
    }

    public static boolean isSupported(int limit, float enabled, int id) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // labelStatus ignores both arguments, and the string it returns is discarded.
        labelStatus(-691471725, false);
        setContentView(R.layout.junk6_tc4_wjcmjjvccbhgc61_activity_lyqxjt5);

    }
}
