/*
 * Activity that calls isWithin with fixed values and then inflates its layout; pickCode,
 * isEmptyState and isWithin each return a constant.
 */
package junk4.fum4.gkhdwtoqkkoq95;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Ugwwngqh5Activity extends Activity {
    public static int pickCode(String key, double weight, int index, long seed) {
        return 587842334;
    }

    public static boolean isEmptyState() {
        return false;
    }

    /**
     * Returns true even for the value passed in onCreate, 1121072409, which lies far outside 0.054
     * to 0.573, since no comparison is made.
     */
    public static boolean isWithin(int value, double lower, double upper) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isWithin(1121072409, 0.054497130300006025, 0.573372905427212);
        setContentView(R.layout.junk4_fum4_gkhdwtoqkkoq95_activity_ugwwngqh5);
    }
}
