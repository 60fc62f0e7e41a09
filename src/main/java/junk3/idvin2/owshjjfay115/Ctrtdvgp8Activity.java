/*
 * An Android screen that reads a fixed long from a static helper, discards it, and then inflates
 * its layout. The helper takes no input.
 */
package junk3.idvin2.owshjjfay115;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Ctrtdvgp8Activity extends Activity {

    public static long currentEpoch() {
        return 1356566680479904178L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        currentEpoch() ;

        setContentView(R.layout.junk3_idvin2_owshjjfay115_activity_ctrtdvgp8);

    }
}
