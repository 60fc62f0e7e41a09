/*
 * Android screen that sets one layout. onCreate first calls a static getter that always returns
 * the same negative int, and drops that value.
 */
package junk3.vjq6.tmgdcx101;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Pltrmdunk5Activity extends Activity {


    public static int getRetryLimit() { return -579397298; }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRetryLimit();
        setContentView(R.layout.junk3_vjq6_tmgdcx101_activity_pltrmdunk5);
    }
}
