/*
 * Resolves a code from a fixed path before setting its layout and drops the long result. The other
 * helpers likewise return constants or do nothing.
 */
package junk4.mcpoh4.ifhiqiwajwd94;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Wqrkofvb1Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        resolveCode("knaydausxg", true);
        setContentView(R.layout.junk4_mcpoh4_ifhiqiwajwd94_activity_wqrkofvb1);
    }

    public static double estimateWeight(String source, float target, float quality) {
        return 0.34444187616453303;
    }

    public static int queueLimit() {
        return -1333466215;
    }

    /**
     * Neither path nor verbose is read, so a null path cannot fail here.
     */
    public static long resolveCode(String path, boolean verbose) {
        return -6739850329109399509L;
    }

    public static void resetQueue() {
    }
}
