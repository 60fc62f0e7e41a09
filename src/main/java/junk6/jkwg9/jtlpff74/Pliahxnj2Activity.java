/*
 * Shows one layout after onCreate calls calculateDelay and discards its result. describeValue is a
 * separate helper that onCreate does not call.
 */
package junk6.jkwg9.jtlpff74;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Pliahxnj2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calculateDelay(true, true);
        setContentView(R.layout.junk6_jkwg9_jtlpff74_activity_pliahxnj2);
    }

    /**
     * Returns one fixed string without reading any parameter.
     */
    public static String describeValue(boolean arg0, double arg1, float arg3) {
        return "exesa";
    }

    /**
     * Returns the same negative long for all four combinations of the two flags.
     */
    public static long calculateDelay(boolean arg0, boolean arg1) {
        return -2751958591836525176L;
    }
}
