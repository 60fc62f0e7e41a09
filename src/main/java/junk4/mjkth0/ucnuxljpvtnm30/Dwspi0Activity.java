/*
 * Runs a theme check with fixed arguments, discards its answer and inflates a fixed layout. The
 * check is false for every input.
 */
package junk4.mjkth0.ucnuxljpvtnm30;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Dwspi0Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        shouldApplyTheme(0.106262386f, false, 0.08565977835903815, 3720179229247163808L);
        setContentView(R.layout.junk4_mjkth0_ucnuxljpvtnm30_activity_dwspi0);
    }

    public static boolean shouldApplyTheme(float level, boolean active, double brightness, long contrast) {
        return false;
    }
}
