/*
 * An Activity that calls volumeStep with a string before inflating its layout. volumeStep returns
 * one fixed int whatever string it gets, isMuted returns false, and showVolumeHint does nothing.
 */
package junk9.nt3.vwgsxlva44;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Eaajhx2Activity extends Activity {
    public static void showVolumeHint(String duration, boolean index, float bold) {
    }

    public static int volumeStep(String index) {
        return -1220296226;
    }

    public static boolean isMuted() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        volumeStep("comckhtadu");
        setContentView(R.layout.junk9_nt3_vwgsxlva44_activity_eaajhx2);
    }
}
