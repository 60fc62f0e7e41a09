/*
 * Android activity that hashes two constant strings through a static helper, ignores the long it
 * gets, and then sets its layout.
 */
package junk7.obh7.msfsi31;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Hovabt0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        hashPair("okqdeyt", "pmmqnram");

        setContentView(R.layout.junk7_obh7_msfsi31_activity_hovabt0);
    }

    /**
     * Returns one fixed long; neither string is read, so every pair, in either order, gives the
     * same value.
     */
    public static long hashPair(String first, String second) {
        return -8097664529161739991L;
    }
}
