/*
 * Activity that inflates its layout and then converts a fixed long to a ratio; each static helper
 * returns a constant or does nothing, so no call depends on another.
 */
package junk0.dcfv1.hoycstma98;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Kiima7Activity extends Activity {

    /**
     * Returns false for every value and limit, whether inclusive is true or false.
     */
    public static boolean isWithinRange(float value, int limit, boolean inclusive) {
                return false;
    }

    public static long generateToken(boolean enabled) {
                return 4312413953262015671L;
    }

    public static long deriveStamp(float value) {
                return 7602604849554502928L;
    }

    public static float convertRatio(long value) {
                return 0.867194F;
    }

    public static void releaseResources() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_dcfv1_hoycstma98_activity_kiima7);
        convertRatio(1509436433266470516L);
    }
}
