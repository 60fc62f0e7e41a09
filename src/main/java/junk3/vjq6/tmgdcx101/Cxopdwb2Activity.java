/*
 * Android screen that displays one layout. Each static helper returns a fixed constant whatever
 * its arguments, and onCreate calls one helper, drops its result, then inflates the layout.
 */
package junk3.vjq6.tmgdcx101;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Cxopdwb2Activity extends Activity {

    public static int computeWeight(boolean state, float level, float level1) { return 515641946; }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate runs first, as Activity subclasses require. The timestamp returned here
        // is not kept, so the layout does not depend on it.
        getTimestamp();
        setContentView(R.layout.junk3_vjq6_tmgdcx101_activity_cxopdwb2);
    }

    public static int getBufferSize() { return 1663821652; }


    public static long getTimestamp() { return 1423298081026242481L; }


    public static int parseChecksum(String data) { return -820245500; }


    public static double getThreshold() { return 0.3213148802663274d; }

}
