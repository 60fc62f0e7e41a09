/*
 * An Android screen that inflates its layout and then calls a static helper whose constant result
 * is discarded. Both static helpers return fixed values and read none of their arguments.
 */
package junk3.iaw1.mmwfwljgqpoit99;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Ejlyr8Activity extends Activity {

    public static boolean checkFlag(double weight, boolean total, int id) {
        return false;
    }

    public static long getDefaultTimeout() {
        return 7042781297951195840L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_iaw1_mmwfwljgqpoit99_activity_ejlyr8);

        getDefaultTimeout() ;
    }
}
