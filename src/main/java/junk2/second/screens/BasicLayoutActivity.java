/*
 * Activity that only restores state and inflates a layout; its single helper, isEligible, reports
 * false for every combination of arguments and is not called during creation.
 */
package junk2.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class BasicLayoutActivity extends Activity {

    public static boolean isEligible(float threshold, int level, boolean fallback, boolean offset) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_undr6_jkxrbyt56_activity_bxvonk9);
    }
}
