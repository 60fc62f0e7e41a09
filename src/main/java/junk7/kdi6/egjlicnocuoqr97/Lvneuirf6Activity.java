/*
 * Android screen that calls buildSignature before inflating its layout; its three static helpers
 * return constants and read none of their arguments.
 */
package junk7.kdi6.egjlicnocuoqr97;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Lvneuirf6Activity extends Activity {

    public static long mergeTicks(long base, long mark, boolean sap) {
        return -8392344497730956462L;
    }

    public static long generateSerial(int span) {
        return 7233748850816774391L;
    }

    /**
     * Gives the same fixed string for any combination of the three flags and the long value.
     */
    public static String buildSignature(boolean crystal, boolean moss, long valley, boolean thunder) {
        return "cehlkhdfu";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildSignature(false, false, -246526329701857465L, true);

        setContentView(R.layout.junk7_kdi6_egjlicnocuoqr97_activity_lvneuirf6);
    }

}
