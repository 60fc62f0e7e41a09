/*
 * Only sets this activity's layout when it is created; onCreate calls none of the three static
 * helpers. Each helper returns a literal without reading any argument, so null strings are
 * accepted.
 */
package junk5.ase9.taattm107;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Tpern3Activity extends Activity {

    public static int getIndex (java.lang.String arg0, java.lang.String arg1, long arg2, float arg3) {
        return 306869100;
    }

    /**
     * Returns the same value on every call.
     */
    public static long getId () {
        return 7942731452960124518l;
    }

    public static java.lang.String getTitle (java.lang.String arg0, java.lang.String arg1, int arg2) {
        return "gtfyvbbyr";
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_ase9_taattm107_activity_tpern3);
    }
}
