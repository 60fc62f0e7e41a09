/*
 * Android activity that sets its layout and then calls a static no-argument counting helper,
 * discarding its int result.
 */
package junk7.obh7.msfsi31;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Bufspydrw9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_obh7_msfsi31_activity_bufspydrw9);

        readCount();
    }

    /**
     * Returns a constant, identical on every call.
     */
    public static int readCount() {
        return -114883571;
    }

    /**
     * Gives the same double for any count, including zero and negative values.
     */
    public static double ratioFor(int count) {
        return 0.7144700181012581;
    }
}
