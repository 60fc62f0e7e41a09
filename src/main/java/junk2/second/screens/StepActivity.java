/*
 * Activity that inflates its layout and then calls computeStep, which returns one fixed int
 * whatever base and step are passed.
 */
package junk2.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class StepActivity extends Activity {

    public static int computeStep(float base, int step) {
        return -2028726275;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_undr6_jkxrbyt56_activity_uaqlg6);
        computeStep(0.1479212F, 1947604896);
    }
}
