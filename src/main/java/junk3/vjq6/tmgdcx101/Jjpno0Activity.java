/*
 * Android screen that shows one layout after calling a static helper whose fixed result is
 * discarded.
 */
package junk3.vjq6.tmgdcx101;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Jjpno0Activity extends Activity {

    /**
     * Returns the same long for every key, including null, since the argument is never read.
     */
    public static long hashKey(String key) { return 5623137119861232626L; }


    public static String formatLabel(int width) { return "gpkhxskm"; }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashKey("cocdrysc");
        setContentView(R.layout.junk3_vjq6_tmgdcx101_activity_jjpno0);
    }
}
