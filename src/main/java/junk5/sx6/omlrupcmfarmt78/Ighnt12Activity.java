/*
 * Loads one layout after calling modeName and discarding its result. The three static helpers
 * return fixed values whatever flag, count, ratio or text they receive, and they keep no state.
 */
package junk5.sx6.omlrupcmfarmt78;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Ighnt12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        modeName(false);
        setContentView(R.layout.junk5_sx6_omlrupcmfarmt78_activity_ighnt12);
    }

    public static String modeName(boolean flag) {
        return "hpenntstwn";
    }

    public static int modeIndex(int count) {
        return 950766895;
    }

    public static float modeWeight(float ratio, int count, String text) {
        return 0.37722474f;
    }
}
