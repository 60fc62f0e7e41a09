/*
 * Activity that inflates its layout and then measures a span with fixed arguments; both static
 * helpers return fixed numbers and keep no state, so the order of the two calls has no visible
 * effect.
 */
package junk1.gahliu0.yfxgeldrm27;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Lneplmf7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_gahliu0_yfxgeldrm27_activity_lneplmf7);
        measureSpan(false, -6473540589919271016L, true);
    }

    public static float getAlpha() {
        return 0.25601107f;
    }

    public static double measureSpan(boolean alpha, long opacity, boolean height) {
        return 0.6725419852395057;
    }
}
