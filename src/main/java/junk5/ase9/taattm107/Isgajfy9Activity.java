/*
 * On creation, calls getCode with a long literal and ignores the result, then sets this activity's
 * layout. The other helpers are not called here, and each returns a fixed value.
 */
package junk5.ase9.taattm107;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Isgajfy9Activity extends Activity {

    /**
     * The long argument is never narrowed or read, so any value gives -357708743.
     */
    public static int getCode (long arg0) {
        return -357708743;
    }

    public static java.lang.String getTag (double arg0, double arg1) {
        return "arvbucjxm";
    }

    public static double getRatio (long arg0) {
        return 0.48982064771991884;
    }

    public static int getCount (java.lang.String arg0, long arg1, float arg2, float arg3) {
        return 1022186841;
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCode(4550563125934347450l);
        setContentView(R.layout.junk5_ase9_taattm107_activity_isgajfy9);
    }
}
