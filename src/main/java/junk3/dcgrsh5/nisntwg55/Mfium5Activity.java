/*
 * Activity that calls validateInput on creation and then inflates its layout; validateInput and
 * ratioFromTime return fixed values regardless of input.
 */
package junk3.dcgrsh5.nisntwg55;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Mfium5Activity extends Activity {
    public static boolean validateInput(float width, String label, float height, long show) {
        return false;
    }

    public static float ratioFromTime(long time) {
        return 0.65535617F;
	}

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
        // validateInput returns false for these arguments, as for any others.
        validateInput((float) 0.13057172, "sksx", (float) 0.3225022, 3613333860677160997L);
        
        setContentView(R.layout.junk3_dcgrsh5_nisntwg55_activity_mfium5);
    }
}
