/*
 * An Android screen that calls an empty static method and then inflates its layout. The other
 * helpers either do nothing or return fixed constants regardless of arguments.
 */
package junk3.idvin2.owshjjfay115;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Htmaj0Activity extends Activity {

    public static float averageGain(int limit, float bias) {
        return 0.43522346f;
    }

    /**
     * The body is empty, so any threshold is accepted and nothing changes.
     */
    public static void resetBias(double threshold) {
    }

    public static void noteDelay(long seed, float flag) {

    }

    public static long pickSeed(boolean weight) {
        return 446514281429489805L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        resetBias(0.023127127016941973) ;

        setContentView(R.layout.junk3_idvin2_owshjjfay115_activity_htmaj0);
    }
}
