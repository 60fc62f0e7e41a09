/*
 * Android screen that calls rejectsWeight, ignores the false it returns, and inflates its layout.
 * storeRecord and idleTick have empty bodies, and textForIndex returns one fixed string.
 */
package junk7.qvhpp2.limyd57;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Reobuk5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rejectsWeight(0.7743818f);
        setContentView(R.layout.junk7_qvhpp2_limyd57_activity_reobuk5);
    }

    public static String textForIndex(int index) {
        return "xxoh";
    }

    /**
     * Nothing is stored, so repeated or duplicate records have no effect.
     */
    public static void storeRecord(int keyCode, float rate, String label, int index) {
    }

    public static boolean rejectsWeight(float weight) {
        return false;
    }

    public static void idleTick() {
    }
}
