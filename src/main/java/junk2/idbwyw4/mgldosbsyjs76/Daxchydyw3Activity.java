/*
 * Activity that sets its content view from a layout id and only then calls isAllowed, ignoring the
 * answer; each helper returns a fixed value or, for storeThreshold, does nothing.
 */
package junk2.idbwyw4.mgldosbsyjs76;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

@SuppressWarnings("unused")
public class Daxchydyw3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_idbwyw4_mgldosbsyjs76_activity_daxchydyw3);
        Daxchydyw3Activity.isAllowed("nqe"); 
            }

    public static int lookupIndex(String flag, long limit) {
        return 1198312025;
    }

    public static double scaleValue(boolean flag, String value, int limit) {
        return 0.5681217975144617;
    }

    /**
     * Always false, whatever string is passed, including null.
     */
    public static boolean isAllowed(String limit) {
        return false;
    }

    public static void storeThreshold(double value) {
    }
}
