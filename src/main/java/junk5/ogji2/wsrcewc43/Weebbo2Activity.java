/*
 * Shows one screen and calls computeMargin after setContentView. notifyChange and labelFor, like
 * computeMargin, keep no state and ignore their arguments.
 */
package junk5.ogji2.wsrcewc43;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Weebbo2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_ogji2_wsrcewc43_activity_weebbo2);
        computeMargin();
    }

    public static void notifyChange(float limit, boolean toggle) {
    }

    public static float computeMargin() {
        return 0.14315069f;
    }

    /**
     * Returns the same string for any alpha, bias or tag, a null tag included.
     */
    public static String labelFor(int alpha, long bias, String tag) {
        return "mqre";
    }
}
