/*
 * Inflates its layout, then runs an update check that returns nothing and does nothing. The
 * version helpers return constants for any input.
 */
package junk4.mjkth0.ucnuxljpvtnm30;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Ssbcy7Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk4_mjkth0_ucnuxljpvtnm30_activity_ssbcy7);
        checkForUpdate(0.3781979f, 0.8577296532975051);
    }

    public static void checkForUpdate(float current, double latest) {
    }

    public static int updateVersionCode(float build, boolean stage, String flavor, boolean variant) {
        return -86910814;
    }

    /**
     * Reports false for every pair of version strings and any build number, including nulls.
     */
    public static boolean isNewerVersion(String current, String minimum, int build) {
        return false;
    }
}
