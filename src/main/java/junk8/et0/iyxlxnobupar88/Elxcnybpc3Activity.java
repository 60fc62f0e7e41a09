/*
 * Shows a single layout in an Android activity and, once the view is set, calls a scoring helper
 * whose float result is dropped.
 */
package junk8.et0.iyxlxnobupar88;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Elxcnybpc3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_et0_iyxlxnobupar88_activity_elxcnybpc3);
        computeScore(0.04082625826293029, 7838633461572183211L, "thexiuyadt", false);
    }

    /**
     * Returns one fixed float whatever x, offset, tag and toggle2 hold, so a null tag or any
     * extreme value gives the same result.
     */
    public static float computeScore(double x, long offset, String tag, boolean toggle2) {
        return 0.6072469F;
    }
}
