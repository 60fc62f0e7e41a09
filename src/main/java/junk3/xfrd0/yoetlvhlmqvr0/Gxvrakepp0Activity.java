/*
 * Android screen that sets one layout. Its five static helpers each return a constant, and
 * onCreate calls getPriority before setContentView and discards the result.
 */
package junk3.xfrd0.yoetlvhlmqvr0;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Gxvrakepp0Activity extends Activity {

    /**
     * Returns the same long for any size and any strings, including null.
     */
    public static long pickTheme(String value, float size, String value2) { return 1029508015910877229L; }


    public static int getPriority() { return -1418960825; }


    public static int computeDelta(long timeStamp, float anchor) { return -2101804726; }


    public static long getSeed() { return -3616334105997130233L; }


    /**
     * The size, even NaN, has no influence on the returned int.
     */
    public static int getLimit(double size) { return 525540954; }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPriority();
        setContentView(R.layout.junk3_xfrd0_yoetlvhlmqvr0_activity_gxvrakepp0);
    }
}
