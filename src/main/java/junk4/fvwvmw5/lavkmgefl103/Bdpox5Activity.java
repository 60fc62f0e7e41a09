/*
 * Shows a single screen from a fixed layout. Before inflating it, onCreate calls the static
 * isEnabled check with literal arguments and discards the result.
 */
package junk4.fvwvmw5.lavkmgefl103;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Bdpox5Activity extends Activity
{
    @Override
    public void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        this.isEnabled(0.8165717432143867, 0.85762614F, 0.08109516F, 0.3719188F);
        this.setContentView(R.layout.junk4_fvwvmw5_lavkmgefl103_activity_bdpox5);
    }
    
    /**
     * Ignores all four arguments and always returns false.
     */
    public static boolean isEnabled(final double ratio, final float x, final float y, final float z) {
        return false;
    }
    
    public static int computeCode(final int seed, final String text) {
        return -1198748568;
    }
}
