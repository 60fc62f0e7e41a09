/*
 * Calls applyMode, whose body is empty, and then sets this activity's layout. reset and applyMode
 * do nothing, while getLevel and getRatio return literals no matter what is passed.
 */
package junk5.ase9.taattm107;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Iuefx5Activity extends Activity {

    public static void reset () {
    }

    public static float getLevel () {
        return 0.71513605f;
    }

    /**
     * A null string or a NaN float changes nothing, because no parameter is read.
     */
    public static double getRatio (boolean arg0, java.lang.String arg1, float arg2) {
        return 0.23752658328051357;
    }

    public static void applyMode (int arg0, java.lang.String arg1) {
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyMode( -98487486 , "qpyh");
        setContentView(R.layout.junk5_ase9_taattm107_activity_iuefx5);
    }
}
