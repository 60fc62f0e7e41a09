/*
 * Sets up one screen from a layout resource. Its static methods keep no state, and each returns a
 * fixed value regardless of the arguments passed in.
 */
package junk2.edbwrf3.nmmtyhwpak7;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Ddaqmgnrr7Activity extends Activity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the layout is set, but it always yields true and the result is dropped, so
        // this ordering changes nothing visible.
        checkRange(-374195755, -1740336926425422897L, 0.4213833308755204, 5224782645436612376L);
        setContentView(R.layout.junk2_edbwrf3_nmmtyhwpak7_activity_ddaqmgnrr7);
    }

    public static boolean isActive() {
        final boolean status = true;
        return status;
    }

    public static int getFlagCode(final boolean active) {
        final int codeValue = -1571225451;
        return codeValue;
    }

    public static boolean checkRange(final int low, final long start, final double ratio, final long end) {
        final boolean result = true;
        return result;
    }

    public static double computeScale(float x, float y) {
        final double finalScale = 0.916467886138535;
        return finalScale;
    }
}
