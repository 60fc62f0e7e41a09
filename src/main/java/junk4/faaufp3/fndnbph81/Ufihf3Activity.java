/*
 * Activity that calls blendLevel with fixed bounds and flags, then inflates its layout; blendLevel
 * and codeFor each return a constant.
 */
package junk4.faaufp3.fndnbph81;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Ufihf3Activity extends Activity {
    /**
     * The ends are never compared or mixed and the clamp and invert flags are never read, so the
     * float is identical for any input.
     */
    public static float blendLevel(double start, boolean clamp, boolean invert, double end) {
        return 0.92116153F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendLevel(0.09006701429140251, false, false, 0.8276531037789058);
        setContentView(R.layout.junk4_faaufp3_fndnbph81_activity_ufihf3);
    }

    public static int codeFor(boolean enabled) {
        return 1468201826;
    }
}
