/*
 * Activity whose onCreate makes one helper call and then sets its layout. Every static helper
 * returns a constant that does not depend on its arguments, and isReady reports false on every
 * call.
 */
package junk6.stroj4.smaaesslfvkr38;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Lywfpa5Activity extends Activity {
    public static int resolveCount(float meta, int attempts, String format) {
        return -557006314;
    }

    public static float readRatio(int max, int bias, String status) {
        return 0.30463606f;
    }

    public static boolean isReady() {
        return false;
    }

    public static void applyConfig(double score, String description, String limit, boolean id) {
    }

    public static long deriveStamp(double weight) {
        return -2175471512866469910L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // applyConfig has an empty body, so these literal arguments change no state before the
        // layout is set.
        applyConfig(0.7983725113624621d, "eajayn", "mdiqnbpkkr", false);
        setContentView(R.layout.junk6_stroj4_smaaesslfvkr38_activity_lywfpa5);

    }
}
