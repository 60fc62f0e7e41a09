/*
 * Android activity that sets its layout and then calls a static route builder with constant
 * arguments, discarding the string it returns.
 */
package junk7.lxd8.efbtnyu112;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Tgomns8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_lxd8_efbtnyu112_activity_tgomns8);

        buildRoute(true, "nxyanugyhh", 0.061626519680775815);
    }

    /**
     * Returns one fixed string; flag, text and ratio are never read, so the route is identical for
     * any input.
     */
    public static String buildRoute(boolean flag, String text, double ratio) {
        return "ndugyhvm";
    }
}
