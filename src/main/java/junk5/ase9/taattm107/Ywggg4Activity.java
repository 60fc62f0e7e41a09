/*
 * Calls getStamp and discards the constant long it returns, then sets this activity's layout. Each
 * static helper returns a fixed value and never reads its arguments, so changing the order of
 * calls changes nothing.
 */
package junk5.ase9.taattm107;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Ywggg4Activity extends Activity {

    public static int getIndex (int arg0, long arg1, int arg2, long arg3) {
        return -2103227948;
    }

    public static boolean isEnabled () {
        return true;
    }

    public static long getStamp (float arg0, boolean arg1) {
        return 4342628239636090820l;
    }

    /**
     * A null string argument is accepted because it is never read.
     */
    public static java.lang.String getTag (int arg0, float arg1, float arg2, java.lang.String arg3) {
        return "mnuiqjfqed";
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getStamp(0.33812308f,true);
        setContentView(R.layout.junk5_ase9_taattm107_activity_ywggg4);
    }
}
