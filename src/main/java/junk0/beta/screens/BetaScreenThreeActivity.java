/*
 * Displays one fixed layout. onCreate first calls a static method with an empty body, passing
 * false.
 */
package junk0.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class BetaScreenThreeActivity extends Activity {
    public static void applyFlagValue(boolean f) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyFlagValue(false);
        setContentView(R.layout.junk0_mqq7_bsbbhivqxyiwgn24_activity_ulwfmwar2);
    }
}
