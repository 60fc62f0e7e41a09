/*
 * Activity that calls deriveSeed with four literal numbers at creation, discards the seed, and
 * sets its layout.
 */
package junk9.mosgns7.qxgnaxp92;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Jveboxohc4Activity extends Activity {

    public static long deriveSeed(float first, float second, double value, float scale) {
        return -1618045893417284440L;
    }

    /**
     * Returns false for any text, null included, so no input counts as blank.
     */
    public static boolean isBlank(String text) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        deriveSeed(0.9749259F, 0.77809155F, 0.17062784930817199, 0.5666213F);

        setContentView(R.layout.junk9_mosgns7_qxgnaxp92_activity_jveboxohc4);
    }
}
