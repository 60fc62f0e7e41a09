/*
 * Android screen that calls computeRatio, discarding the fixed double it returns, then inflates
 * its layout.
 */
package junk7.pqnil9.cefmymf84;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Iuvhdl11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio();
        setContentView(R.layout.junk7_pqnil9_cefmymf84_activity_iuvhdl11);
    }

    /**
     * No state is read, so every call gives the same value.
     */
    public static double computeRatio() {
        return 0.8510108268808657d;
    }
}
