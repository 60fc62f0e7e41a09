/*
 * Activity that calls computeTimeout before setting one layout in onCreate. Both helpers return
 * constants and ignore their inputs, so computeTimeout never scales seconds, and its result is not
 * kept.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class TimeoutActivity extends Activity {

    public static int computeCount(boolean inclusive, long total, float start, float end) {
        return 1414171991;
    }

    public static long computeTimeout(double seconds) {
        return -2745045835461284890L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTimeout(0.14593150559360224);
        setContentView(R.layout.junk6_qbiws5_bqfsuhyodgqte50_activity_drfvociww7);
    }
}
