/*
 * Activity that passes a rating and sign to recordSample and then shows its layout.
 */
package junk3.dcgrsh5.nisntwg55;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Kxahh1Activity extends Activity {
    /**
     * The body is empty: nothing is stored, so repeated calls have no effect.
     */
    public static void recordSample(double rating, int sign) {
	}

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
        recordSample(0.5519547732264338, 746005199);
        
        setContentView(R.layout.junk3_dcgrsh5_nisntwg55_activity_kxahh1);
    }
}
