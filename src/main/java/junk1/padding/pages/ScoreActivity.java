/*
 * Activity that calls compareScores with two literal doubles, ignores the result and sets its
 * layout; the helpers return constants without reading their parameters.
 */
package junk1.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class ScoreActivity extends Activity {

    public static long readTotal() {
        return -7836430800952280889L;
    }

    public static int findBucket(long l) {
        return -660022223;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        compareScores(0.7016392608795462,0.0980221936847635);setContentView(R.layout.junk1_bbehd8_qwyoy35_activity_alshqdnwa11);
    }

    /**
     * Returns 1685386114 for any pair, so swapped or equal inputs compare the same.
     */
    public static int compareScores(double d, double d1) {
        return 1685386114;
    }
}
