/*
 * Activity whose onCreate calls clearBuffer and then inflates its layout; the other helpers return
 * fixed values without looking at their arguments.
 */
package junk3.jr4.rqbaeeefsdovg18;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Ltfsdix0Activity extends Activity {

    /**
     * The body is empty; no buffer or field is touched, so the call has no effect on later steps.
     */
    public static void clearBuffer() {
    }

    /**
     * Returns true for any seed, ratio, label or user value.
     */
    public static boolean isValid(long seed, double ratio, String label, double user) {
        return true;
    }

    public static float pickWeight(boolean first) {
        return 0.69862574F;
    }

    public static float adjustGain(float ratio, String key, boolean enabled, int id) {
        return 0.42786616F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clearBuffer();
        setContentView(R.layout.junk3_jr4_rqbaeeefsdovg18_activity_ltfsdix0);

    }

}
