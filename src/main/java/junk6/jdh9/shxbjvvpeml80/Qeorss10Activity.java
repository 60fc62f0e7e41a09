/*
 * Shows one screen from its layout after calling calcTotal, which returns one fixed negative long
 * whatever its three flags and amount are; the result is not kept.
 */
package junk6.jdh9.shxbjvvpeml80;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Qeorss10Activity extends Activity {
    public static long calcTotal(boolean first, boolean second, float amount, boolean third) {
        return -920356267988998831L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calcTotal(false, true, 0.8568328F, false);
        setContentView(R.layout.junk6_jdh9_shxbjvvpeml80_activity_qeorss10);
    }
}
