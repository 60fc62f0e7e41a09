/*
 * Android screen that inflates one layout and then calls applyOffset, which has an empty body. The
 * remaining static helpers return constants or do nothing.
 */
package junk3.xfrd0.yoetlvhlmqvr0;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Teway4Activity extends Activity {

    /**
     * Returns one fixed string for any combination of arguments, so distinct inputs share the same
     * key.
     */
    public static String buildKey(long v, int amount, long timeStamp, int weight) { return "vxmsiqqdn"; }

    public static void applyOffset(double threshold, boolean y, float smoothing) { }


    public static String formatAmount(double amount, String value1) { return "suqgtbes"; }


    /**
     * Empty body, so nothing is written for any flag or message, including null.
     */
    public static void logEvent(boolean timeStamp, String threshold) {}


    public static long getMaxRetries() { return -2456597036066243845L; }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_xfrd0_yoetlvhlmqvr0_activity_teway4);
        applyOffset(0.393214591510907,false,0.6201127f);
    }
}
