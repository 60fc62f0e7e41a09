/*
 * Checks a mute flag before setting the layout and ignores the answer. The check is false every
 * time, and the alert and notice helpers have empty bodies.
 */
package junk4.mjkth0.ucnuxljpvtnm30;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Genlms3Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        isMuted();
        setContentView(R.layout.junk4_mjkth0_ucnuxljpvtnm30_activity_genlms3);
    }

    public static double noiseLevel() {
        return 0.01600664205544855;
    }

    public static void scheduleAlert(int minutes, int volume, boolean hours, float seconds) {
    }

    public static boolean isMuted() {
        return false;
    }

    /**
     * Returns immediately, so a null color or status string is accepted.
     */
    public static void sendNotice(boolean enabled, String color, int errorCode, String status) {
    }
}
