/*
 * Activity that calls formatLabel and then shows its layout; formatLabel and deriveCount each
 * return one fixed value whatever arguments they get.
 */
package junk3.cwm7.qgajc83;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Wlucfd4Activity extends Activity {

    public static String formatLabel(double dataweight) {
    return "knmsiv";
    }

    public static long deriveCount(int hook, double fraggle, int process) {
    	return 7766102123337691326L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
        // The returned string is not kept, so this call leaves no trace.
        formatLabel(0.061261733520379336);
        
        setContentView(R.layout.junk3_cwm7_qgajc83_activity_wlucfd4);
    }
}
