/*
 * Displays one screen from its layout resource after onCreate calls applySettings, whose empty
 * body changes no state; scaleFactor returns one fixed float for any input.
 */
package junk5.hqdfot7.oonqsfikladnh11;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Cksdnvhde1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); applySettings(false, "jjeywlcnuk", "jqchgbylh");
        setContentView(R.layout.junk5_hqdfot7_oonqsfikladnh11_activity_cksdnvhde1);
    }

    public static void applySettings(boolean enabled, String mode, String profile) {}

    public static float scaleFactor(double input) {
        return 0.50354207F;
    }
}
