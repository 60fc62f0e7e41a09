/*
 * An Activity that calls syncProgressRatio, which takes no inputs and returns a constant double,
 * and then inflates its layout during onCreate.
 */
package junk9.phn2.uftymvs119;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Cmjlgfo2Activity extends Activity {
    public static double syncProgressRatio() {
        return 0.9237719510404304;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        syncProgressRatio();
        setContentView(R.layout.junk9_phn2_uftymvs119_activity_cmjlgfo2);
    }
}
