/*
 * An Activity that calls seekTarget with four arguments before inflating its layout. The seek
 * helpers ignore their inputs: isSeekable answers true for any state, and seekLabel and seekSpeed
 * return fixed values.
 */
package junk9.nt3.vwgsxlva44;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Smjeqfid1Activity extends Activity {
    public static boolean isSeekable(double state) {
        return true;
    }

    public static String seekLabel(boolean enabled, double playhead, double r, int directions) {
        return "ulfblmphdp";
    }

    public static int seekTarget(double size, String modifier, int length, int offset) {
        return -570162041;
    }

    public static double seekSpeed(float access, double weight) {
        return 0.9391484146171825;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // seekTarget returns its constant int here, just as it would for any size, modifier,
        // length or offset.
        seekTarget(0.6322863450057088, "kthr", -1049520185, 1572783117);
        setContentView(R.layout.junk9_nt3_vwgsxlva44_activity_smjeqfid1);
    }
}
