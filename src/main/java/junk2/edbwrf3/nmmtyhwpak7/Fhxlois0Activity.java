/*
 * Calls sumTotal with literal arguments, discards its result, then inflates the layout. Both
 * static methods return constants no matter what they are given.
 */
package junk2.edbwrf3.nmmtyhwpak7;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Fhxlois0Activity extends Activity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumTotal(-571778916, "kkacmfaul", 320364225, 8823738695981810474L);
        setContentView(R.layout.junk2_edbwrf3_nmmtyhwpak7_activity_fhxlois0);
    }

    public static long sumTotal(final int first, final String label, final int second, final long third) {
        final long result = 485622480979440384L;
        return result;
    }

    /**
     * Gives the same negative int for any count or threshold, including zero or NaN.
     */
    public static int countItems(final long count, double threshold) {
        final int n = -1311699167;
        return n;
    }
}
