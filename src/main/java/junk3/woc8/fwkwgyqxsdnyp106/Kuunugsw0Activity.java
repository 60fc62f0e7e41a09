/*
 * Android screen that sets one layout. Its two static helpers return constants, and onCreate calls
 * getFlags and drops the value.
 */
package junk3.woc8.fwkwgyqxsdnyp106;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Kuunugsw0Activity extends Activity {

    /**
     * The result is the same whether y is true or false.
     */
    public static long getFlags(boolean y) { return 5240456751692663090L; }


    public static String formatHeader(long status, int mode, int flags) { return "cnwnlb"; }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFlags(false);
        setContentView(R.layout.junk3_woc8_fwkwgyqxsdnyp106_activity_kuunugsw0);
    }
}
