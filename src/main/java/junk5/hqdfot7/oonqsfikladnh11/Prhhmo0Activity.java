/*
 * Displays one screen from its layout resource; onCreate calls estimateWeight before setting the
 * content view and ignores the float it returns.
 */
package junk5.hqdfot7.oonqsfikladnh11;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Prhhmo0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); estimateWeight(-7913130286333538879L, 0.8282544559955793, 0.6207652F);
        setContentView(R.layout.junk5_hqdfot7_oonqsfikladnh11_activity_prhhmo0);
    }

    /**
     * Returns the same int for every combination of arguments; none of the three is read, so a
     * null source is accepted.
     */
    public static int resolveCode(boolean fallback, String source, double ratio) {
        return 1224532558;
    }

    public static int mapIdentifier(long input) {
        return 650791548;
    }

    public static float estimateWeight(long seed, double weight, float factor) {
        return 0.88457495F;
    }
}
