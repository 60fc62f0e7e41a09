/*
 * Requests a filter seed before setting its layout and drops it. Every filter helper returns a
 * fixed value, so the activity and match checks never depend on input.
 */
package junk4.tcov5.ervwn72;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Gdvkgyga7Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        filterSeed(0.2509457651014392);
        setContentView(R.layout.junk4_tcov5_ervwn72_activity_gdvkgyga7);
    }

    public static float filterThreshold(float relevance, double popularity) {
        return 0.07464385f;
    }

    /**
     * True for any offset.
     */
    public static boolean isFilterActive(long offset) {
        return true;
    }

    public static int filterCount(float threshold) {
        return 979895707;
    }

    /**
     * False for every combination of count, b and d.
     */
    public static boolean matchesFilter(boolean count, int b, float d) {
        return false;
    }

    public static long filterSeed(double t) {
        return -8141948073566311608L;
    }
}
