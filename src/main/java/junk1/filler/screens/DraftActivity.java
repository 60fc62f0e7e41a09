/*
 * Activity whose onCreate sets its layout and then calls loadTimestamp; each static helper returns
 * a fixed value or does nothing, whatever arguments it gets.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class DraftActivity extends Activity {

    public static long loadTimestamp() {
        return -5102067599938724990L;
    }

    public static void saveDraft(String s, float f, long l) {

    }

    public static boolean isEnabled() {
        return true;
    }

    /**
     * Returns the same long for any combination of inputs; no parameter affects the result.
     */
    public static long computeToken(long l, int i, long l1, float f) {

        return 2420001461057558815L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // loadTimestamp only returns a constant, so calling it after setContentView has no visible
        // effect.
        setContentView(R.layout.junk1_asgp8_dnrvngfgm113_activity_flsqwa7);loadTimestamp();
    }
}
