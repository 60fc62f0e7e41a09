/*
 * Activity whose onCreate calls isExpired and then inflates its layout; its three static
 * predicates and the stamp helper each return a constant, ignoring any argument.
 */
package junk3.cwm7.qgajc83;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Ysfyjgik1Activity extends Activity {
    public static boolean isReady() {
		return false;
	}

	public static boolean isInRange(double trade_weight) {
		return true;
	}

	public static boolean isExpired(long trade_id) {
		return false;
	}

	public static long currentStamp() {
		return 7394859873551133072L;
	}

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
        // The result is discarded, and any id would give false.
        isExpired(-5192558323016955593L);
        
        setContentView(R.layout.junk3_cwm7_qgajc83_activity_ysfyjgik1);
    }
}
