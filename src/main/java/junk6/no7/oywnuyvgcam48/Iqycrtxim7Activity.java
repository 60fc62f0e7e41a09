/*
 * Sets the content view and then calls isSynced, discarding the result. Its other helpers each
 * return a constant, and onCreate does not call them.
 */
package junk6.no7.oywnuyvgcam48;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Iqycrtxim7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_no7_oywnuyvgcam48_activity_iqycrtxim7);
        isSynced();
    }

    public static int countSlots() {
        return 498144871;
    }

    public static long readOffset() {
        return 421293013857334554L;
    }

    /**
     * Returns false for every long, so no bit position ever tests as set.
     */
    public static boolean testBit(long arg0) {
        return false;
    }

    /**
     * Always returns true, and onCreate ignores that value.
     */
    public static boolean isSynced() {
        return true;
    }

    public static int mapLevel(float arg0) {
        return 2073124341;
    }
}
