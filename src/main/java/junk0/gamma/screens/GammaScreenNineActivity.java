/*
 * Shows one fixed layout. onCreate first calls a check that returns true for any int, flag, long
 * and double.
 */
package junk0.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class GammaScreenNineActivity extends Activity {
    public static boolean checkMixedArgs(int n, boolean flag, long l, double d)  {
        return true;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkMixedArgs(1420910381, false, 4154161026309014696L, 0.6286921844815567);
        setContentView(R.layout.junk0_mr7_gbdjylqefk100_activity_ydlnnee6);
    }
}
