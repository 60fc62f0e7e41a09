/*
 * Activity that calls computeRate before inflating its layout; computeRate and computeHash each
 * return one constant regardless of input, so neither the increment flag nor the hashed string has
 * any effect.
 */
package junk2.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class RateActivity extends Activity {

    public static double computeRate(int counter, int limit, boolean increment, long offset) {
        return 0.11654725796576615D;
    }

    public static long computeHash(String input) {
        return 4623502070341493907L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRate(-598874511, 1697641591, false, -746763060824380216L);
        setContentView(R.layout.junk2_undr6_jkxrbyt56_activity_qhumxt5);
    }
}
