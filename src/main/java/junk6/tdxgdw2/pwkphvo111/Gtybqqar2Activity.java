/*
 * Displays its own layout: onCreate first calls scoreFloat, drops its constant result, then
 * inflates the view. The other static helpers return fixed values or do nothing, and none reads
 * its parameters.
 */
package junk6.tdxgdw2.pwkphvo111;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Gtybqqar2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scoreFloat(1515063347, false, true);
		setContentView(R.layout.junk6_tdxgdw2_pwkphvo111_activity_gtybqqar2);
	}

	public static long deriveLong(boolean flag, float ratio, String label, float weight) {
		return 2935505886475951542L;
	}
	/**
	 * The body is empty, so any arguments, NaN amounts included, are accepted and nothing is
	 * recorded.
	 */
	public static void notifyDouble(double amount, boolean flag) {
	}
	public static float scoreFloat(int count, boolean flag, boolean enabled) {
		return 0.6504348F;
	}
	
}
