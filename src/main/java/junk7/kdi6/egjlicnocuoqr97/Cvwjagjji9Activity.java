/*
 * Android screen that inflates its layout, then calls isAllowed once; the four static helpers do
 * not read their arguments, with notifyChange having an empty body and the rest returning
 * constants.
 */
package junk7.kdi6.egjlicnocuoqr97;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Cvwjagjji9Activity extends Activity {

    public static long reserveSlots(int base, double rate, long mark, float limit) {
        return 8964126838550576228L;
    }

    public static float tuneGain(int base, boolean seen, boolean concise) {
        return 0.561102F;
    }

    /**
     * Returns false for any stem, including null.
     */
    public static boolean isAllowed(String stem) {
        return false;
    }

    public static void notifyChange(long span, double risk) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_kdi6_egjlicnocuoqr97_activity_cvwjagjji9);
        isAllowed("smyy");
    }

}
