/*
 * Activity that sets its layout after calling computeToken. All four static helpers return fixed
 * values and never read their parameters, so isWithin is true for any name, rate and limit.
 */
package junk6.stroj4.smaaesslfvkr38;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Ygapuoci0Activity extends Activity {
    public static long computeToken(boolean matrix, long context, float ratio, String ratio_val) {
        return -904721981879142934L;
    }

    public static int countItems(double max_value, int arg, long timeout, boolean blend) {
        return 175071297;
    }

    public static boolean isWithin(String name, double rate, double limit) {
        return true;
    }

    public static float scaleFactor(double weight) {
        return 0.41244626f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned token is a constant and is discarded before the layout is set.
        computeToken(true, 7666723734143627967L, 0.5932701f, "xccwtwe");
        setContentView(R.layout.junk6_stroj4_smaaesslfvkr38_activity_ygapuoci0);

    }
}
