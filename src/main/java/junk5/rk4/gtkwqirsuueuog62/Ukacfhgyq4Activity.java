/*
 * Loads one layout into the activity, then calls checkThreshold and drops its result.
 * checkThreshold always returns true and readLevel returns a fixed float; neither reads its
 * arguments or any field.
 */
package junk5.rk4.gtkwqirsuueuog62;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Ukacfhgyq4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_rk4_gtkwqirsuueuog62_activity_ukacfhgyq4);
        checkThreshold(0.00569536851179453d, 0.7251671f);
    }

    public static float readLevel() {
        return 0.5567616f;
    }

    public static boolean checkThreshold(double value, float ratio) {
        return true;
    }
}
