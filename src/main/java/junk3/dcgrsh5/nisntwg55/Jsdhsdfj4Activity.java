/*
 * Activity that calls weightValue while being created and then inflates its layout.
 */
package junk3.dcgrsh5.nisntwg55;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Jsdhsdfj4Activity extends Activity {
    /**
     * Returns the same double for every combination of pages, count, enabled and factor, so none
     * of them needs checking.
     */
    public static double weightValue(float pages, long count, boolean enabled, double factor) {
        return 0.3807944475855346;
	}

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
        weightValue((float) 0.7137834, 620899871799088932L, false, 0.5767967042836695);
        
        setContentView(R.layout.junk3_dcgrsh5_nisntwg55_activity_jsdhsdfj4);
    }
}
