/*
 * Android screen that sets one layout. onCreate first calls computeBias, which returns one fixed
 * negative int for any size, and discards the result.
 */
package junk3.woc8.fwkwgyqxsdnyp106;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Kriolthtt3Activity extends Activity {


    public static int computeBias(double size) { return -1090305813; }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBias(0.7824957681085336);
        setContentView(R.layout.junk3_woc8_fwkwgyqxsdnyp106_activity_kriolthtt3);
    }
}
