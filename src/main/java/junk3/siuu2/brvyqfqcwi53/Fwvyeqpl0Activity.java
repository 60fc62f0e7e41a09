/*
 * Shows one screen. onCreate calls computeLevel with a literal base, flag and bonus before setting
 * the layout. The level, stamp, offset and count helpers each return a constant and read none of
 * their parameters.
 */
package junk3.siuu2.brvyqfqcwi53;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Fwvyeqpl0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeLevel(1751579583, true, -1069816809);
        setContentView(R.layout.junk3_siuu2_brvyqfqcwi53_activity_fwvyeqpl0);
    }

    /**
     * The result stays the same even when bonus or flag changes.
     */
    public static int computeLevel(int base, boolean flag, int bonus){return 1953971144;}

    public static long computeStamp(double ratio){return 3931986117884759786L;}

    public static long computeOffset(long offset, float ratio){return -4540016520103230983L;}

    public static int computeCount(long seed, float ratio, String key){return 1931637320;}

}
