/*
 * Calls scaleDouble on a fixed string, drops the double, then sets the content view. The other
 * static methods return constants, and isValid accepts every input.
 */
package junk6.tdxgdw2.pwkphvo111;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Xvstxcwnk4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleDouble("xtv");
		setContentView(R.layout.junk6_tdxgdw2_pwkphvo111_activity_xvstxcwnk4);
	}

	public static double weighDouble(double amount) {
		return 0.09284010855929936;
	}
	/**
	 * Returns true for any text, so null or empty strings pass.
	 */
	public static boolean isValid(String text) {
		return true;
	}
	public static long deriveLong(boolean flag, int count, double amount, boolean otherFlag) {
		return 3623486915898983726L;
	}
	/**
	 * No scaling happens: the text is not read and the result is fixed.
	 */
	public static double scaleDouble(String text) {
		return 0.27201173737637696;
	}
	
}
