/*
 * Shows its layout, then calls adjustWeight and drops its float. getThreshold, getLabelText and
 * countItems also return fixed values, and nothing stores state, so the call after setContentView
 * has no visible effect.
 */
package junk8.et0.iyxlxnobupar88;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Xnmuaj2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_et0_iyxlxnobupar88_activity_xnmuaj2);
        adjustWeight(1060209592287892606L, 0.8789935239779133, false, 0.5183151321868551);
    }

    public static float getThreshold() {
        return 0.4794497F;
    }

    public static String getLabelText() {
        return "ndcyplkwd";
    }

    /**
     * Returns one float whatever seed, x, flip and shift are; flip set to true gives the same
     * value as false.
     */
    public static float adjustWeight(long seed, double x, boolean flip, double shift) {
        return 0.41650414F;
    }

    public static int countItems(boolean flag) {
        return 2082094250;
    }
}
