/*
 * Sets its layout, then computes a browse offset and discards it. The score, weight, offset and
 * column helpers each return a constant without reading their parameters.
 */
package junk4.tcov5.ervwn72;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Aodfmjy1Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk4_tcov5_ervwn72_activity_aodfmjy1);
        browseOffset(5442897669693741615L, 0.408803f, 0.06536752f);
    }

    public static float computeBrowseScore(float relevance, float popularity, float freshness, int boost) {
        return 0.16748989f;
    }

    /**
     * A null cursor is accepted, since cursor is not read.
     */
    public static float browseWeight(String cursor) {
        return 0.17026532f;
    }

    public static float browseOffset(long start, float rank, float boost) {
        return 0.6546059f;
    }

    /**
     * Compact, tablet, zoom and key never change the column count returned.
     */
    public static int browseColumns(boolean compact, double zoom, boolean tablet, String key) {
        return 448364845;
    }
}
