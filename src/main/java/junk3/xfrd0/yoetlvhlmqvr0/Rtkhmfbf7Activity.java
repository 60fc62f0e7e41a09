/*
 * Android screen that sets one layout after calling getTimeout, whose fixed long is not stored.
 * The other helpers are empty or return constants.
 */
package junk3.xfrd0.yoetlvhlmqvr0;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Rtkhmfbf7Activity extends Activity {


    /**
     * Has an empty body, and this class has no cache field.
     */
    public static void clearCache() {}


    public static long getTimeout(double threshold) { return 344336396700992672L; }


    public static String describeStatus(long timeStamp) { return "wdmvjb"; }


    /**
     * Always false, for any size, flag and adjustment.
     */
    public static boolean isReady(long size, boolean weights, long adjustment) { return false; }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTimeout(0.7140961071038131);
        setContentView(R.layout.junk3_xfrd0_yoetlvhlmqvr0_activity_rtkhmfbf7);
    }
}
