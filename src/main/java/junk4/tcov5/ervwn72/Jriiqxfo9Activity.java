/*
 * Computes an import limit before setting the layout and discards it. The progress, ratio and code
 * helpers return constants, and the import logger has an empty body.
 */
package junk4.tcov5.ervwn72;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Jriiqxfo9Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        importLimit(0.41909367f);
        setContentView(R.layout.junk4_tcov5_ervwn72_activity_jriiqxfo9);
    }

    /**
     * Neither the cursor nor the elapsed time affects the progress reported.
     */
    public static float importProgress(String cursor, long elapsed, double limit) {
        return 0.2791701f;
    }

    public static void logImport(double remaining, float progress, int speed) {
    }

    public static long importLimit(float usage) {
        return 3540410804931849059L;
    }

    public static double importRatio() {
        return 0.5265414673972354;
    }

    public static int importCode(double attempt, int elapsed) {
        return -861499239;
    }
}
