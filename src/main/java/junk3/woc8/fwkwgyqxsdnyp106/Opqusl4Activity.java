/*
 * Android screen that sets one layout after calling logMessage, which has an empty body and so
 * records nothing.
 */
package junk3.woc8.fwkwgyqxsdnyp106;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Opqusl4Activity extends Activity {

    /**
     * Always false, whatever the offset, base, radius or color, including a null radius.
     */
    public static boolean isInRange(float offset, float base, String radius, long color) { return false; }


    public static long getInterval() { return 8028145813533781234L; }


    public static void logMessage(String errorCode) {}


    /**
     * Returns the same negative slot for any delta and target.
     */
    public static int computeSlot(int delta, long target) { return -332468268; }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logMessage("bjmgo");
        setContentView(R.layout.junk3_woc8_fwkwgyqxsdnyp106_activity_opqusl4);
    }
}
