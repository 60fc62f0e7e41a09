/*
 * An Android screen that inflates its layout first and then calls an empty static method. Its
 * remaining static helpers return fixed constants whatever arguments they get.
 */
package junk3.idvin2.owshjjfay115;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Hxsnphxn4Activity extends Activity {

    public static float estimateOffset(long score, boolean scale, float index, int seed) {
        return 0.18409902f;
    }

    public static boolean isAboveThreshold(float index) {
        return true;
    }

    public static float scaleWeight(float amount) {
        return 0.12368375f;
    }

    public static void trackIndex(int base) {
    }

    public static long parseStamp(String value) {
        return 2876572915304381575L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_idvin2_owshjjfay115_activity_hxsnphxn4);
        // This runs after the layout is set. Because the body is empty, the negative argument has
        // no effect.
        trackIndex(-1521765997) ;
    }
}
