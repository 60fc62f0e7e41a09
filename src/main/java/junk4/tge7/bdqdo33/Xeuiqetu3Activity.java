/*
 * Calls getFactor, which always returns 0.42774677f, and then sets this activity's layout. The
 * returned factor is not stored or passed on.
 */
package junk4.tge7.bdqdo33;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Xeuiqetu3Activity extends Activity {

    public static float getFactor () {
        return 0.42774677f;
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFactor();
        setContentView(R.layout.junk4_tge7_bdqdo33_activity_xeuiqetu3);
    }
}
