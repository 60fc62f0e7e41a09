/*
 * Fetches a constant long, discards it, then shows its layout. The remaining static helpers
 * likewise return fixed numbers regardless of their arguments.
 */
package junk6.vdrxf9.wgxygxittet69;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Egmjoewkg13Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fetchLongValue();
		setContentView(R.layout.junk6_vdrxf9_wgxygxittet69_activity_egmjoewkg13);
	}

	public static long deriveLong(double amount, boolean flag) {
		return 1535865149620331432L;
	}
	/**
	 * No lookup occurs, and each call yields the same negative long.
	 */
	public static long fetchLongValue() {
		return -4500473247093054088L;
	}
	/**
	 * The flag, both floats and the text are not read.
	 */
	public static double weighDouble(boolean flag, float first, float second, String text) {
		return 0.286761946012433;
	}
	
}
