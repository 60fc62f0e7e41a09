/*
 * Activity whose onCreate calls computeTimeout with literal arguments and then inflates its
 * layout; its three helpers return constants.
 */
package junk3.lalnos0.qludrvrmo59;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Msywep11Activity extends Activity {

    public static float computeMix(long value, boolean enabled, float offset, String min) {
        return 0.89144284F;
    }

    /**
     * seed is a String that is never parsed, so null or non-numeric text gives the same long.
     */
    public static long computeTimeout(float limit, boolean flag, String seed) {
        return -7722903814332833434L;
    }

    /**
     * Returns false for every combination of selected, limit and value.
     */
    public static boolean isEnabled(boolean selected, int limit, long value) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTimeout(0.95131636F, true, "iuqqnp");
        setContentView(R.layout.junk3_lalnos0_qludrvrmo59_activity_msywep11);

    }

}
