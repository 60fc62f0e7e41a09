/*
 * Computes a cover ratio before setting the layout and drops it. The ratio helper returns a
 * constant, and the size helper has an empty body.
 */
package junk4.tcov5.ervwn72;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Wgeabfehh5Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        coverRatio(-1555466832, 8932890042177559068L, "ywxuf");
        setContentView(R.layout.junk4_tcov5_ervwn72_activity_wgeabfehh5);
    }

    public static void applyCoverSize(float attempt, int limit, float threshold) {
    }

    /**
     * Returns the same double for any delta, effect and level.
     */
    public static double coverRatio(int delta, long effect, String level) {
        return 0.08891705473991551;
    }
}
