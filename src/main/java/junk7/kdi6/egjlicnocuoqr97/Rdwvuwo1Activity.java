/*
 * Android screen that calls toScaledDouble before inflating its layout; flushBuffers has an empty
 * body and the other helpers return constants.
 */
package junk7.kdi6.egjlicnocuoqr97;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Rdwvuwo1Activity extends Activity {

    public static String buildTag(boolean limit, double chord, long timer, boolean pinnacle) {
        return "fwus";
    }

    /**
     * Returns 0.35143741457116195 for any interval; the 0.073700845F passed from onCreate is not
     * read or scaled.
     */
    public static double toScaledDouble(float interval) {
        return 0.35143741457116195;
    }

    public static void flushBuffers() {
    }

    public static float peekLevel() {
        return 0.66202986F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toScaledDouble(0.073700845F);
        setContentView(R.layout.junk7_kdi6_egjlicnocuoqr97_activity_rdwvuwo1);
    }

}
