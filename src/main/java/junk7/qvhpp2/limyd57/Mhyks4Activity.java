/*
 * Android screen that inflates its layout and then calls ratioFromStamp, discarding the double it
 * returns. All four static helpers return constants and read none of their parameters, so a null
 * or out-of-range input causes no error.
 */
package junk7.qvhpp2.limyd57;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Mhyks4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_qvhpp2_limyd57_activity_mhyks4);
        ratioFromStamp(-5459809957533680425L, true);
    }

    public static double ratioFromStamp(long skey, boolean flag) {
        return 0.9497209066229033d;
    }

    public static int countFor(double ratio, int hidden) {
        return 1249371944;
    }

    /**
     * Any index, negative included, yields the same string.
     */
    public static String labelForIndex(int index) {
        return "lryolgsvc";
    }

    public static String formatPair(int first, int second, float rate) {
        return "hfjr";
    }
}
