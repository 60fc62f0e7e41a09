/*
 * Activity that calls buildKey with fixed numbers and then inflates its layout. The helpers hold
 * no state: applyOffset and resetState do nothing, and isReady and buildKey return constants.
 */
package junk4.faaufp3.fndnbph81;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Uxakgrlc1Activity extends Activity {
    /**
     * Empty body, so no offset or scale is applied anywhere.
     */
    public static void applyOffset(float offset, double scale) {
    }

    public static boolean isReady() {
        return false;
    }

    public static String buildKey(int prefix, double weight, int suffix, long seed) {
        return "ukjipj";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(1071088396, 0.20625607329034135, 1176609536, -7020495596730411839L);
        setContentView(R.layout.junk4_faaufp3_fndnbph81_activity_uxakgrlc1);
    }

    /**
     * Empty body; there is no field here for it to reset.
     */
    public static void resetState() {
    }
}
