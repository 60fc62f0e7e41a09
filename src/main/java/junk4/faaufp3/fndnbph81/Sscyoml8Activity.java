/*
 * Activity that calls weightOf with a fixed double before inflating its layout. tokenLength,
 * sumTotal and weightOf each ignore their arguments and return one constant long.
 */
package junk4.faaufp3.fndnbph81;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Sscyoml8Activity extends Activity {
    public static long tokenLength(String token) {
        return 1874014286383551625L;
    }

    public static long sumTotal(boolean includeBase, long base, int count, float factor) {
        return -1963686774122316278L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // weightOf is declared further down, which Java allows for methods; it returns the same
        // long for any amount, 0.05 or otherwise.
        weightOf(0.05004924495822627);
        setContentView(R.layout.junk4_faaufp3_fndnbph81_activity_sscyoml8);
    }

    public static long weightOf(double amount) {
        return 4699122079891012825L;
    }
}
