/*
 * Android screen that calls blendRatio before inflating its layout; armTimer and emitRecord have
 * empty bodies, while readWeight and blendRatio return fixed floats.
 */
package junk7.kdi6.egjlicnocuoqr97;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Educp2Activity extends Activity {

    public static void armTimer(boolean share) {
    }

    public static float readWeight(String shard) {
        return 0.89953995F;
    }

    /**
     * Returns 0.9568941F whatever offset, total, size and length hold; none is checked, so null
     * strings or a negative length do not throw.
     */
    public static float blendRatio(String offset, long total, String size, int length) {
        return 0.9568941F;
    }

    public static void emitRecord(float line, String point, int scale) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        blendRatio("tfydvguv", 7898334637881909191L, "onjxrjbg", -1714063264);

        setContentView(R.layout.junk7_kdi6_egjlicnocuoqr97_activity_educp2);
    }

}
