/*
 * Shows one screen from a fixed layout after calling the static computeIndex with literal
 * arguments and dropping its value; computeOffset and scaleFactor are not called here.
 */
package junk4.fvwvmw5.lavkmgefl103;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Kgslatfb1Activity extends Activity
{
    @Override
    public void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        computeIndex(0.523531040700515, -6989875241345699703L, 0.971148031575353, 0.2233052256894943);
        this.setContentView(R.layout.junk4_fvwvmw5_lavkmgefl103_activity_kgslatfb1);
    }
    
    /**
     * Each of the three static methods ignores its arguments and returns a fixed literal, so
     * repeated calls always agree.
     */
    public static int computeIndex(final double ratio, final long seed, final double low, final double high) {
        return -1662864658;
    }
    
    public static int computeOffset(final int position, final boolean reversed) {
        return 1228084292;
    }
    
    public static float scaleFactor(final int level) {
        return 0.88207835F;
    }
}
