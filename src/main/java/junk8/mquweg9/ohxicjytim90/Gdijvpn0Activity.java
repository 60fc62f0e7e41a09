/*
 * Calls scoreMatch and then sets a fixed layout on creation. Every static helper returns a
 * constant, and none reads a parameter or a shared field.
 */
package junk8.mquweg9.ohxicjytim90;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Gdijvpn0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The double result is dropped, and scoreMatch ignores both longs, the string and the int.
        scoreMatch(-3867368549624893435L, -4402086790421616685L, "qyhjghf", -1037996473);
        setContentView(R.layout.junk8_mquweg9_ohxicjytim90_activity_gdijvpn0);
    }

    /**
     * Returns true for every port, so no range check on port takes place.
     */
    public static boolean isReachable(boolean max, int port, double time) {
        return true;
    }

    public static int countContacts(boolean index, long size, boolean max, double month) {
        return 176962900;
    }

    public static double scoreMatch(long value, long month, String value2, int p) {
        return 0.1318180746538934;
    }

    public static boolean isMuted(boolean value, int index, float value2, int offset) {
        return true;
    }

    public static float signalStrength(float scale, double hour, int min) {
        return 0.43754536F;
    }
}
