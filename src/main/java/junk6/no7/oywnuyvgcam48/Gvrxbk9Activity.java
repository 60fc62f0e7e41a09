/*
 * Sets the content view and then calls isClosed, ignoring its result. The other static helpers
 * return constants or do nothing, and onCreate does not call them.
 */
package junk6.no7.oywnuyvgcam48;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Gvrxbk9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_no7_oywnuyvgcam48_activity_gvrxbk9);
        isClosed();
    }

    /**
     * Ignores the string and numbers and returns one fixed negative int.
     */
    public static int rankEntries(String arg0, double arg1, double arg3, long arg5) {
        return -2136616319;
    }

    public static boolean isArmed() {
        return true;
    }

    public static String formatHeader(String arg0) {
        return "xbnkch";
    }

    /**
     * Empty body: no argument combination has any effect.
     */
    public static void flushQueue(long arg0, double arg1, boolean arg3, String arg4) {
    }

    /**
     * Always returns false, so the call in onCreate decides nothing.
     */
    public static boolean isClosed() {
        return false;
    }
}
