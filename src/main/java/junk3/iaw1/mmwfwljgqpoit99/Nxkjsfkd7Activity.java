/*
 * An Android screen that calls one static helper, ignores its result, and inflates its layout. The
 * three static helpers each return a fixed constant no matter their arguments.
 */
package junk3.iaw1.mmwfwljgqpoit99;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Nxkjsfkd7Activity extends Activity {

    public static double weightFactor(boolean limit) {
        return 0.21333793581105676;
    }

    public static int indexOfKey(double weight, String seed) {
        return -72098497;
    }

    public static String describeMode(double total, boolean seed, int scale) {
        return "hma";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Passing true or false makes no difference to the returned double.
        weightFactor(true) ;

        setContentView(R.layout.junk3_iaw1_mmwfwljgqpoit99_activity_nxkjsfkd7);
    }
}
