/*
 * Inflates its screen layout in onCreate after one call to computeIndex.
 */
package junk5.ogji2.wsrcewc43;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Ihlsqih9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeIndex(-882566692807512848l, false, true, "vvd");
        setContentView(R.layout.junk5_ogji2_wsrcewc43_activity_ihlsqih9);
    }

    /**
     * None of the four parameters is read, so any seed, flags or tag, null included, give
     * 1520565896.
     */
    public static int computeIndex(long seed, boolean enabled, boolean verbose, String tag) {
        return 1520565896;
    }
}
