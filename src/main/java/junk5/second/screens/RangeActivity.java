/*
 * Shows its layout and then calls updateRange with two literal longs.
 */
package junk5.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class RangeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_mkhll8_qfddvstoa6_activity_bpfvwoswu4);
updateRange(4307058061321148900L, 2404598758164149388L);
}

/**
 * Returns a constant float for either flag.
 */
public static float getAlpha (boolean flag) {
 return 0.13308614F; 
}
public static double getDistance (long value, boolean flag, boolean secondFlag) {
 return 0.028550743011022228; 
}

/**
 * The body is empty, so no range is stored or checked, and value may exceed secondValue with no
 * effect.
 */
public static void updateRange (long value, long secondValue) {
}
}
