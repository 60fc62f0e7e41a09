/*
 * An Android screen that reads a fixed double from a static helper, discards it, and then inflates
 * its layout. The other helpers either return constants or, for the void one, do nothing.
 */
package junk3.idvin2.owshjjfay115;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Wwtdpf5Activity extends Activity {

    public static double baseRate() {
        return 0.4435867965045368;
    }

    public static boolean checkLimit(int total, long seed) {
        return true;
    }

    public static void flushBuffer(double amount, boolean weight) {
    }


    public static String formatHint(float factor) {
        return "ifg";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        baseRate() ;

        setContentView(R.layout.junk3_idvin2_owshjjfay115_activity_wwtdpf5);
    }
}
