/*
 * Activity that calls tagWithOptions while being created and then shows its layout.
 */
package junk3.hrdr5.xfkpmrvoeetf28;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Vnpxtj5Activity extends Activity {

    /**
     * Returns one fixed string whatever label, fit and fragment are passed.
     */
    public static String tagWithOptions(String label, boolean fit, float fragment) {
		return "lttflwsq";
	}

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
        tagWithOptions("cffft", true, (float) 0.23742193);
        
        setContentView(R.layout.junk3_hrdr5_xfkpmrvoeetf28_activity_vnpxtj5);
    }
}
