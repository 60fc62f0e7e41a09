/*
 * Activity that inflates its layout and then tests isMatch; neither isMatch nor computeBucket
 * reads its inputs, so their answers are fixed.
 */
package junk2.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class MatchActivity extends Activity {

    public static int computeBucket(long timestamp, String partition, double value, double threshold) {
        return -1321021526;
    }

    public static boolean isMatch(int level, double threshold, String label, String pattern) {
        // True even when label and pattern differ or are null.
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_vhtc8_minbamorvkvod10_activity_rjpgld10);
        isMatch(372941520, 0.7049814614338916D, "pwygyia", "wqumylyp");
    }
}
