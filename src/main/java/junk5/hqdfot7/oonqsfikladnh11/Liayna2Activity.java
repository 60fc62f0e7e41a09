/*
 * Inflates its layout, then calls updateProgress, which has an empty body, so the screen shows the
 * layout unchanged and no state is kept.
 */
package junk5.hqdfot7.oonqsfikladnh11;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Liayna2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_hqdfot7_oonqsfikladnh11_activity_liayna2);
        updateProgress(0.8852378F, -3174092658683787352L);
    }

    public static void updateProgress(float ratio, long timestamp) {}
}
