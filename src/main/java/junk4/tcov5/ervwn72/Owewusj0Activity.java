/*
 * Tests tag visibility for a fixed rating before inflating the layout and ignores the answer. The
 * weight, score, ratio and stamp helpers also return constants.
 */
package junk4.tcov5.ervwn72;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Owewusj0Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        isTagVisible(-47350408);
        setContentView(R.layout.junk4_tcov5_ervwn72_activity_owewusj0);
    }

    public static float tagWeight(String id, boolean type, double relevance, float attempt) {
        return 0.9716565f;
    }

    /**
     * Returns true for any rating, negative ones included.
     */
    public static boolean isTagVisible(int rating) {
        return true;
    }

    /**
     * Color and alpha are not read, so a null color is accepted.
     */
    public static double tagScore(String color, double alpha) {
        return 0.47712908914398533;
    }

    public static double tagRatio(int usage, boolean size, String label) {
        return 0.5375618708531121;
    }

    public static long tagStamp(float start, long distance, boolean id, long level) {
        return -4751863782975603662L;
    }
}
