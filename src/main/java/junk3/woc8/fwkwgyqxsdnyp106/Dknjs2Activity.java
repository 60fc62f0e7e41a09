/*
 * Android screen that sets one layout after calling getSmoothing, whose fixed double is not
 * stored.
 */
package junk3.woc8.fwkwgyqxsdnyp106;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Dknjs2Activity extends Activity {


    /**
     * Ignores the window, flag and weights entirely. It returns the same large long even for a
     * null or empty window.
     */
    public static long sumWindow(String window, boolean size, double weights) { return 5511067105060240450L; }


    public static double getSmoothing() { return 0.8687713535332307d; }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSmoothing();
        setContentView(R.layout.junk3_woc8_fwkwgyqxsdnyp106_activity_dknjs2);
    }
}
