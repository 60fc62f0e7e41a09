/*
 * Calls describeSetting with literal arguments before inflating the layout; onCreate uses neither
 * its string result nor the separate computeSetting value.
 */
package junk4.fvwvmw5.lavkmgefl103;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Wribnynl6Activity extends Activity
{
    @Override
    public void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        describeSetting(0.2057205419243765, 0.6474601F, "qyhk", 0.19785022481761416);
        this.setContentView(R.layout.junk4_fvwvmw5_lavkmgefl103_activity_wribnynl6);
    }
    
    /**
     * Both static methods return constants and read none of their parameters, so null keys are
     * accepted.
     */
    public static long computeSetting(final double ratio, final long seed) {
        return -5846499030614467289L;
    }
    
    public static java.lang.String describeSetting(final double ratio, final float scale, final java.lang.String key, final double weight) {
        return "nniyoyn";
    }
}
