/*
 * On creation, calls getLabel and drops the fixed string it returns, then sets this activity's
 * layout. isActive returns true for any input and is not called here.
 */
package junk5.ase9.taattm107;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Yshqat1Activity extends Activity {

    public static java.lang.String getLabel (long arg0) {
        return "mawy";
    }

    public static boolean isActive (float arg0, long arg1) {
        return true;
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLabel(1773339830806603502l);
        setContentView(R.layout.junk5_ase9_taattm107_activity_yshqat1);
    }
}
