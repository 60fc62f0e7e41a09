/*
 * Activity whose onCreate calls pickScale, drops the result, and inflates its fixed layout; all
 * three static helpers return constants that do not depend on their arguments.
 */
package junk9.uvc6.dyksebqbgskrft68;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Gaobcl2Activity extends Activity {
    public Gaobcl2Activity() {
    }

    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        pickScale("qlabtbdu", 0.05506209529371864, false, false);
        setContentView(R.layout.junk9_uvc6_dyksebqbgskrft68_activity_gaobcl2);
    }

    /**
     * Neither flag nor token changes the returned value.
     */
    public static long chooseStamp(boolean flag, long token) {
        return -1053905483821545040L;
    }

    public static float pickScale(String label, double weight, boolean flag, boolean flag2) {
        return 0.3786984F;
    }

    /**
     * Returns the same double for any scale, label or level.
     */
    public static double estimateGain(float scale, String label, float level) {
        return 0.6651447555863694;
    }
}
