/*
 * Calls updateCounters before setting its layout. Both updateCounters and setThreshold have empty
 * bodies, so no counter or threshold is stored anywhere in this class.
 */
package junk2.fe6.vuygkchut36;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Irapuh12Activity extends Activity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateCounters(1863340976, 1153479098);
        setContentView(R.layout.junk2_fe6_vuygkchut36_activity_irapuh12);
    }

    /**
     * Always reports false, since nothing here tracks usage against a limit.
     */
    public static boolean hasOverflow() {
        final boolean overflow = false;
        return overflow;
    }

    public static void updateCounters(int used, int limit) {
        ;
    }

    public static void setThreshold(int level, float threshold) {
        ;
    }

    public static float getWeight() {
        final float weightValue = 0.14706397F;
        return weightValue;
    }
}
