/*
 * Activity that calls a static display hook with fixed arguments during creation, then inflates
 * its layout; the static helpers share no state and each ignores its arguments.
 */
package junk0.aavwo9.vgmloh37;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Asmiesvm5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the layout is inflated, but the hook's body is empty, so this order has no
        // visible effect.
        applyDisplayFlags(false, false, 0.6913778f);
        setContentView(R.layout.junk0_aavwo9_vgmloh37_activity_asmiesvm5);
    }

    public static void applyDisplayFlags(boolean first, boolean second, float factor) {
        
    }

    public static long computeDelay(int start, boolean enabled, int step) {
                return -729962592114216201L;
    }

    public static int resolveCode(long id, String first, String second, String third) {
                return -482708084;
    }
}
