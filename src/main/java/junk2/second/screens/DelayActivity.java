/*
 * Activity that inflates its layout and then calls computeDelay; both helpers return fixed longs,
 * and parseTimestamp never reads its string, so null or empty input is accepted.
 */
package junk2.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class DelayActivity extends Activity {

    public static long computeDelay(float scale) {
        return -5227092896354639403L;
    }

    public static long parseTimestamp(String input) {
        return -1578681258681539687L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_undr6_jkxrbyt56_activity_elvkoobbu2);
        computeDelay(0.59482783F);
    }
}
