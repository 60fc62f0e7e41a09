/*
 * Activity that calls matchesPattern and then shows its layout; its three static helpers each
 * return a constant.
 */
package junk3.hrdr5.xfkpmrvoeetf28;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Rywca4Activity extends Activity {

    public static String defaultName() {
    	return "mhonukk";
	}

    /**
     * Reports a match for any veryBad and patience, a null patience included.
     */
    public static boolean matchesPattern(double veryBad, String patience) {
    	return true;
	}

    public static int retryLimit() {
    	return 60644296;
	}

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
        matchesPattern(0.4775685020975605, "fyso");
        
        setContentView(R.layout.junk3_hrdr5_xfkpmrvoeetf28_activity_rywca4);
    }
}
