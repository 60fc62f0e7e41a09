/*
 * Activity whose creation only inflates its layout; its two static helpers are not called from
 * onCreate and act independently of any instance state.
 */
package junk1.gahliu0.yfxgeldrm27;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Exfwhwe9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_gahliu0_yfxgeldrm27_activity_exfwhwe9);
    }

    public static void updateBounds(double top, float height, long alpha, long end) {
    }

    public static float getRatio(long frameId, String id) {
        return 0.9372996f;
    }
}
