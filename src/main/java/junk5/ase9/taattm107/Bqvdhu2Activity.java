/*
 * On creation, calls applyDelta, whose body is empty, and then sets this activity's layout. The
 * other static helpers are not reached from onCreate and each returns a literal whatever the
 * arguments, so this class adds no data or state to the screen.
 */
package junk5.ase9.taattm107;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Bqvdhu2Activity extends Activity {

    public static double getRate (int arg0, boolean arg1, float arg2) {
        return 0.9056158216334804;
    }

    public static void applyDelta (float arg0, int arg1, double arg2) {
    }

    /**
     * A null string is accepted because it is never read.
     */
    public static float getWeight (java.lang.String arg0, int arg1) {
        return 0.35185647f;
    }

    public static float getLevel (boolean arg0, boolean arg1, int arg2, float arg3) {
        return 0.95601565f;
    }

    public static float getScore (int arg0, boolean arg1, double arg2) {
        return 0.74951375f;
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyDelta(0.30393946f,473093367,0.30491882306968676);
        setContentView(R.layout.junk5_ase9_taattm107_activity_bqvdhu2);
    }
}
