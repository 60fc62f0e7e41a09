/*
 * Android activity that, when created, runs a static title helper, drops the string it returns,
 * and then inflates its own layout.
 */
package junk7.lxd8.efbtnyu112;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Cewmrxq10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildTitle(0.31061083F, false);

        setContentView(R.layout.junk7_lxd8_efbtnyu112_activity_cewmrxq10);
    }

    public static void applyOffset(float offset, String label) {
    }

    /**
     * Returns one fixed string whatever level and enabled hold, so the call in onCreate does
     * nothing beyond evaluating its arguments.
     */
    public static String buildTitle(float level, boolean enabled) {
        return "nkph";
    }
}
