/*
 * Android screen whose onCreate calls super.onCreate and then sets one layout. The three static
 * helpers return fixed values regardless of input.
 */
package junk3.woc8.fwkwgyqxsdnyp106;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Buiggwdo1Activity extends Activity {

    public static long mixSeed(String value, long value1) { return -8347890926823605173L; }


    /**
     * Returns true for every combination of arguments, so no input can make it report disabled.
     */
    public static boolean isEnabled(long value, String string, boolean value1, double condition) { return true; }


    public static long getMaxDelay() { return 3453088257482330135L; }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_woc8_fwkwgyqxsdnyp106_activity_buiggwdo1);
    }
}
