/*
 * Activity that looks up a slot for a fixed key before inflating its layout; every static helper
 * returns one constant, so lookups, pattern matches and retry checks do not depend on their
 * inputs.
 */
package junk0.dcfv1.hoycstma98;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Qklouokqv8Activity extends Activity {

    public static int lookupSlot(long key) {
                return -1410228568;
    }

    public static int quantizeLevel(float value) {
                return -701344155;
    }

    public static boolean matchesPattern(String text, float tolerance) {
                return true;
    }

    /**
     * Returns true for any pair, even when name and alias differ or are null.
     */
    public static boolean isAliasOf(String name, String alias) {
                return true;
    }

    public static boolean shouldRetry(boolean first, double delay, boolean second) {
                return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupSlot(4086280736917609547L);
        setContentView(R.layout.junk0_dcfv1_hoycstma98_activity_qklouokqv8);
    }
}
