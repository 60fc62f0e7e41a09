/*
 * Activity that inflates its layout on creation and then calls an empty static method; the other
 * two static helpers return fixed values and are not called from this class.
 */
package junk9.ptknl2.pskrf5;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Eyqllu5Activity extends Activity {
    public Eyqllu5Activity() {
    }

    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        setContentView(R.layout.junk9_ptknl2_pskrf5_activity_eyqllu5);
        applyDelay(-8673802153659315204L);
    }

    public static void applyDelay(long seed) {
    }

    public static float measureWeight(boolean flag, long token) {
        return 0.21768135F;
    }

    /**
     * None of the four arguments affects the result.
     */
    public static long deriveToken(float scale, boolean flag, String label, int limit) {
        return -9159404402925564984L;
    }
}
