/*
 * Shows one screen and then calls measureDrift, which reads neither argument and returns one fixed
 * double.
 */
package junk5.oqgqie8.cswjouap102;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Tyldfehp5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_oqgqie8_cswjouap102_activity_tyldfehp5);
        measureDrift(false, 8827548556529021858l);
    }

    /**
     * No input, including false and any phase, changes the result.
     */
    public static double measureDrift(boolean active, long phase) {
        return 0.07389474056475143;
    }
}
