/*
 * Calls getTime with literal arguments, ignores the fixed long it returns, and then sets this
 * activity's layout. getCount is not called here and also returns a constant.
 */
package junk5.ase9.taattm107;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Ojbjytdtw7Activity extends Activity {

    /**
     * None of the four parameters is read.
     */
    public static long getTime (boolean arg0, double arg1, int arg2, float arg3) {
        return 8831625440198471292l;
    }

    public static int getCount (float arg0, double arg1, int arg2, java.lang.String arg3) {
        return 338787900;
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTime(false,0.8173313714632823,-425469822,0.8806907f);
        setContentView(R.layout.junk5_ase9_taattm107_activity_ojbjytdtw7);
    }
}
