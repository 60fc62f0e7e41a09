/*
 * Inflates one layout after calling buildTitle, whose returned string is dropped, so the screen's
 * content comes only from the layout resource.
 */
package junk4.fvwvmw5.lavkmgefl103;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Uqmrf4Activity extends Activity
{
    @Override
    public void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        buildTitle(0.7278410807358617);
        this.setContentView(R.layout.junk4_fvwvmw5_lavkmgefl103_activity_uqmrf4);
    }
    
    public static java.lang.String buildTitle(final double ratio) {
        return "neyqopeqd";
    }
    
    /**
     * Returns the same constant for any inputs, including zero attempts or a null tag.
     */
    public static double measureDelay(final int attempts, final double base, final java.lang.String tag, final boolean randomize) {
        return 0.02112734516534509;
    }
}
