/*
 * Android screen that calls smoothSignal before inflating its layout; its three static helpers
 * return constants without reading their parameters.
 */
package junk7.kdi6.egjlicnocuoqr97;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Sgchpovro10Activity extends Activity {

    public static int clampIndex(int signal, long threshold) {
        return -2081285557;
    }

    public static String composeCaption(boolean v1, double amount, double rate, String channel) {
        return "xktkl";
    }

    /**
     * Returns 0.9392299F for any point, so no smoothing over earlier values takes place and no
     * state is kept between calls.
     */
    public static float smoothSignal(float point) {
        return 0.9392299F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        smoothSignal(0.72612804F);

        setContentView(R.layout.junk7_kdi6_egjlicnocuoqr97_activity_sgchpovro10);
    }

}
