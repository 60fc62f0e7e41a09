/*
 * An Activity that calls screenTimeout and then shows its layout. Its display helpers return
 * constants, so isFullscreen and isRotationLocked report true, and brightnessLevel gives one fixed
 * int for any input.
 */
package junk9.nt3.vwgsxlva44;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Wfcmgmi3Activity extends Activity {
    public static long screenTimeout(boolean term, float score) {
        return -2038519812841089819L;
    }

    public static boolean isFullscreen() {
        return true;
    }

    public static float dimRatio() {
        return 0.303527F;
    }

    public static boolean isRotationLocked(boolean q, long target, float item) {
        return true;
    }

    public static int brightnessLevel(boolean days, long guide, long source) {
        return 1363306167;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // screenTimeout yields a fixed long whatever flag and score it is given, and it changes no
        // window setting.
        screenTimeout(true, 0.7017686F);
        setContentView(R.layout.junk9_nt3_vwgsxlva44_activity_wfcmgmi3);
    }
}
