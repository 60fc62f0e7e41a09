/*
 * Sets this activity's layout, then calls getKey with literal arguments and drops its result. Each
 * helper returns a constant that does not depend on its arguments.
 */
package junk5.ase9.taattm107;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Fiugugadt6Activity extends Activity {

    public static java.lang.String getName (double arg0) {
        return "lnvmjgaena";
    }

    public static long getTime (float arg0, double arg1, double arg2) {
        return -384579513830615546l;
    }

    /**
     * Returns the same negative long whatever the four inputs are, so the string passed from
     * onCreate has no effect.
     */
    public static long getKey (int arg0, boolean arg1, double arg2, java.lang.String arg3) {
        return -398689129798616540l;
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_ase9_taattm107_activity_fiugugadt6);
        getKey(-1154444734,true,0.39534335930133646,"gmqebvo");
    }
}
