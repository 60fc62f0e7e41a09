/*
 * An Activity that calls trackIndex and then inflates its layout. Each track helper returns a
 * constant or does nothing, so sameTrack returns false for any pair of strings and queueSize
 * returns one fixed int.
 */
package junk9.nt3.vwgsxlva44;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Dvpgwtk5Activity extends Activity {
    public static boolean sameTrack(String mode, String relation) {
        return false;
    }

    public static void shiftTrack(int size, float offset, int bound) {
    }

    public static float trackVolume() {
        return 0.041974306F;
    }

    public static int trackIndex(long model, int count) {
        return 817334350;
    }

    public static int queueSize() {
        return -736906999;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // trackIndex returns the same int no matter which model and count are passed.
        trackIndex(-4538240088328807847L, 554447901);
        setContentView(R.layout.junk9_nt3_vwgsxlva44_activity_dvpgwtk5);
    }
}
