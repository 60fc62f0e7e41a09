/*
 * An Android screen that shows one layout in onCreate and offers static helpers, each of which
 * returns a fixed value regardless of input.
 */
package junk2.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class AlphaEighthActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_xqy3_aggavijpme8_activity_wpuvcnlve2);

        // getOpacity has no side effects, so calling it after setContentView changes nothing on
        // screen.
        getOpacity();
    }

    public static float getOpacity() {
        return 0.13150615f;
    }

    public static boolean isVisible() {
        return true;
    }

    /**
     * Returns the same constant for any count, base or flag.
     */
    public static long computeSeed(int count, long base, boolean flag) {
        return -3685027535819631827L;
    }

}
