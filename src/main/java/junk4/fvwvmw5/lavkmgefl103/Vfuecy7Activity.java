/*
 * Calls computeStep with literal arguments, discards the long it returns, then sets the activity's
 * layout.
 */
package junk4.fvwvmw5.lavkmgefl103;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Vfuecy7Activity extends Activity
{
    @Override
    public void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        computeStep(true, -2036116906, "oyhsyygb");
        this.setContentView(R.layout.junk4_fvwvmw5_lavkmgefl103_activity_vfuecy7);
    }
    
    /**
     * The result is a fixed literal, independent of direction, position and label.
     */
    public static long computeStep(final boolean forward, final int position, final String label) {
        return -8548984872454586760L;
    }
}
