/*
 * Activity that calls encodeSlot before inflating its fixed layout; the class's static helpers
 * either do nothing or return constants, and none of them reads its arguments.
 */
package junk9.uvc6.dyksebqbgskrft68;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Nrpxesc9Activity extends Activity {
    public Nrpxesc9Activity() {
    }

    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        encodeSlot(0.4268462867323156, "pbutoxx", 0.9213620034310016, true);
        setContentView(R.layout.junk9_uvc6_dyksebqbgskrft68_activity_nrpxesc9);
    }

    public static long encodeSlot(double weight, String label, double score, boolean flag) {
        return 4304242755046311421L;
    }

    /**
     * Has an empty body, so the call has no effect.
     */
    public static void logMessage(String label, int shift) {
    }

    public static void notifyProgress(float cutoff, float divisor, int shift) {
    }

    /**
     * Returns the same string whatever label is given, including null, since the argument is never
     * touched.
     */
    public static String trimLabel(String label) {
        return "bksyp";
    }

    public static float readRatio() {
        return 0.5448451F;
    }
}
