/*
 * An Activity that inflates its layout first and then calls historyWeight. Both historyWeight and
 * isHistoryFresh return constants regardless of their arguments.
 */
package junk9.phn2.uftymvs119;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Dvdahhi9Activity extends Activity {
    public static boolean isHistoryFresh(long weight, int target) {
        return true;
    }

    public static float historyWeight(boolean undo, long count, float platform) {
        return 0.656494F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_phn2_uftymvs119_activity_dvdahhi9);
        // historyWeight touches no view, so it does not matter that it runs after setContentView.
        historyWeight(true, 7437450132768793959L, 0.63566947F);
    }
}
