/*
 * Activity that calls toggleFlag with fixed arguments and then inflates its own layout. Each
 * static helper here ignores its parameters and returns one fixed constant, and no member shares
 * or keeps state, so nothing depends on call order.
 */
package junk4.faaufp3.fndnbph81;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Cphaon6Activity extends Activity {
    public static int packValue(float first, float second, float third, int count) {
        return -264274684;
    }

    public static float readRatio(int count, boolean enabled, double ratio) {
        return 0.7004675F;
    }

    public static long hashLabel(String label) {
        return -6936023927135809513L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // toggleFlag runs before setContentView and always returns the same long without touching
        // any state, so swapping the two calls would not change what is shown.
        toggleFlag("csj", true);
        setContentView(R.layout.junk4_faaufp3_fndnbph81_activity_cphaon6);
    }

    public static long toggleFlag(String label, boolean enabled) {
        return 5019320392686311138L;
    }
}
