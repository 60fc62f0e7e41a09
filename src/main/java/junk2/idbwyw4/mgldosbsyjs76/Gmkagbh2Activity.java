/*
 * Activity that calls estimateWeight, ignores what it returns, then sets its content view from a
 * layout id; the three static helpers each return one fixed constant and never read their
 * parameters.
 */
package junk2.idbwyw4.mgldosbsyjs76;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

@SuppressWarnings("unused")
public class Gmkagbh2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Gmkagbh2Activity.estimateWeight(0.18210763F,false,0.6131375577287641); 
        setContentView(R.layout.junk2_idbwyw4_mgldosbsyjs76_activity_gmkagbh2);
            }

    /**
     * Returns 7781246771522640698L for any limit and flag.
     */
    public static long readTimestamp(double limit, boolean flag) {
        return 7781246771522640698L;
    }

    public static double estimateWeight(float bias, boolean ready, double limit) {
        return 0.20630839030498838;
    }

    public static boolean checkFlag(float bias, double limit, String mode) {
        return false;
    }
}
