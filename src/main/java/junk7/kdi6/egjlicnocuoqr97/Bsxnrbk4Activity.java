/*
 * Android screen that calls checkRange before inflating its layout in onCreate; all four static
 * helpers return constants and ignore their parameters.
 */
package junk7.kdi6.egjlicnocuoqr97;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Bsxnrbk4Activity extends Activity {

    public static int mixSeeds(int salt, int old, long moss) {
        return 1195126973;
    }

    /**
     * Returns true for any inputs, for example clap false with the two long values passed from
     * onCreate.
     */
    public static boolean checkRange(boolean clap, long fire, long echo) {
        return true;
    }

    public static double sampleRate() {
        return 0.20629083704781315;
    }

    public static int pickOffset(boolean trigger) {
        return -678101291;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkRange(false, 482935471632236930L, 1492952761970721206L);

        setContentView(R.layout.junk7_kdi6_egjlicnocuoqr97_activity_bsxnrbk4);
    }

}
