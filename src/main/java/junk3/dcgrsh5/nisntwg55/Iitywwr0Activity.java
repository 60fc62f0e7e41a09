/*
 * Activity that calls toTicks on creation and then shows its layout.
 */
package junk3.dcgrsh5.nisntwg55;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Iitywwr0Activity extends Activity {

    /**
     * Ignores b and returns the same negative long on every call.
     */
    public static long toTicks(double b) {
    return -27509876226982429L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
        toTicks(0.43204820528803145);
        
        setContentView(R.layout.junk3_dcgrsh5_nisntwg55_activity_iitywwr0);
    }
}
