/*
 * Shows a single screen by inflating its layout in onCreate. Three static helpers each return a
 * fixed value and ignore their arguments. Only readTitle is called, before the layout is set.
 */
package junk6.glrqwb6.tgpkxeivt25;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Admqvprd5Activity extends Activity {
    public static int computeCode(int seed, long stamp, boolean enabled, String label) {
        return 1157136286;
    }

    public static String readTitle(float scale) {
        return "frrfefw";
    }

    public static String buildSubtitle(double value, float scale, long stamp) {
        return "sapwswh";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readTitle(0.1299873F);
        setContentView(R.layout.junk6_glrqwb6_tgpkxeivt25_activity_admqvprd5);
    }
}
