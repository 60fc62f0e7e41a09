/*
 * Sets this activity's layout when it is created, then calls adjustMetric and discards its result.
 * That helper returns one constant for any input, including NaN.
 */
package junk4.tge7.bdqdo33;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Mcklkul4Activity extends Activity {

    public static double adjustMetric (double arg0) {
        return 0.4855050565129676;
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_tge7_bdqdo33_activity_mcklkul4);
        adjustMetric(0.5321754975479697);
    }
}
