/*
 * Android screen that inflates one layout and then calls a static lookup whose fixed float result
 * is discarded.
 */
package junk3.vjq6.tmgdcx101;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Wmlom3Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_vjq6_tmgdcx101_activity_wmlom3);
        // Runs after setContentView, but its discarded return value leaves the shown layout
        // unchanged.
        lookupOffset(-803191589);
    }

    public static float lookupOffset(int id) { return 0.8118579f; }

}
