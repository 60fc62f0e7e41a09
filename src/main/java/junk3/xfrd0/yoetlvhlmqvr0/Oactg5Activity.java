/*
 * Android screen that sets one layout. Its static helpers return constants or do nothing, and
 * onCreate calls readIndex and drops its result.
 */
package junk3.xfrd0.yoetlvhlmqvr0;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Oactg5Activity extends Activity {


    /**
     * Empty body, and this class holds no grid state, so any size or height, even a negative one,
     * is accepted silently.
     */
    public static void resizeGrid(int size, int height) { }
    public static double getRatio(boolean mode) { return 0.25105344157024767d; }


    public static int computeCost(int target, double limit, long value1) { return 2008632530; }

    /**
     * The returned index does not depend on mode or index.
     */
    public static int readIndex(long mode, int index) { return 455422346; }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readIndex(3307631427980707681L, 232740154);
        setContentView(R.layout.junk3_xfrd0_yoetlvhlmqvr0_activity_oactg5);
    }
}
