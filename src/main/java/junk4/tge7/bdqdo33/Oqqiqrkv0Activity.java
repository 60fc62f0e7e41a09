/*
 * Only sets this activity's layout when it is created; onCreate calls none of the static helpers.
 * Each helper returns a fixed value, except applyState, which does nothing, so the class holds no
 * shared state.
 */
package junk4.tge7.bdqdo33;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Oqqiqrkv0Activity extends Activity {

    /**
     * Ignores both arguments, and a null string is never dereferenced.
     */
    public static int getCount (java.lang.String arg0, float arg1) {
        return -2017669815;
    }

    public static java.lang.String getLabel (java.lang.String arg0, long arg1, long arg2, double arg3) {
        return "fujb";
    }

    public static float getRatio () {
        return 0.8932413f;
    }

    public static double getWeight () {
        return 0.7902900762530642;
    }

    public static void applyState (float arg0, int arg1, boolean arg2) {
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_tge7_bdqdo33_activity_oqqiqrkv0);
    }
}
