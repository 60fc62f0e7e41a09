/*
 * Sets this activity's layout first and then calls applyNote, which has an empty body, so the call
 * has no effect on the screen. The other helpers either do nothing or return literals that do not
 * depend on their arguments.
 */
package junk5.ase9.taattm107;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Wcnofyplk8Activity extends Activity {

    public static float getWeight (boolean arg0, float arg1, boolean arg2, long arg3) {
        return 0.12115657f;
    }

    /**
     * Returns true for every pair of longs.
     */
    public static boolean isReady (long arg0, long arg1) {
        return true;
    }

    public static void applyNote (double arg0, java.lang.String arg1, double arg2) {
    }

    public static void reset () {
    }

    public static float getLevel (float arg0, long arg1, double arg2) {
        return 0.80276066f;
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_ase9_taattm107_activity_wcnofyplk8);
        applyNote(0.09267952444538596,"tdohjmtj",0.942638016440774);
    }
}
