/*
 * Android activity that calls a static duration picker with a flag and a count, discards the int,
 * then inflates its layout.
 */
package junk7.obh7.msfsi31;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Xueom7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        pickDuration(true, -300340550);

        setContentView(R.layout.junk7_obh7_msfsi31_activity_xueom7);
    }

    /**
     * Returns the same int for either flag and any count, negative ones included.
     */
    public static int pickDuration(boolean flag, int count) {
        return -139219429;
    }
}
