/*
 * An Activity whose onCreate passes a note to saveDetailNote and then shows its layout. The other
 * static helpers return constants, so isDetailOpen reports false for any argument and readCacheAge
 * gives the same long each time.
 */
package junk9.njaiq9.bjrljhdm87;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Pvswsj0Activity extends Activity {
    public static float toggleRatio(float feature) {
        return 0.45508802F;
    }

    public static void saveDetailNote(String note, long update, String currentPosition) {
    }

    public static boolean isDetailOpen(long argument, int item) {
        return false;
    }

    public static long readCacheAge() {
        return 2347969235140665347L;
    }

    public static double weighValue(String all, float random, int id, long count) {
        return 0.9219356419857863;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // saveDetailNote has an empty body, so no state is stored before the layout is set.
        saveDetailNote("bchspu", 5722569230876453127L, "vwyhnxm");
        setContentView(R.layout.junk9_njaiq9_bjrljhdm87_activity_pvswsj0);
    }
}
