/*
 * Passes fixed numbers to deriveLong before inflating the layout and discards the long it returns.
 * The other helpers return fixed floats.
 */
package junk6.vdrxf9.wgxygxittet69;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Xwpus7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		deriveLong(0.8734356F, 0.020433963065185856, -1460927054, -2078475957);
		setContentView(R.layout.junk6_vdrxf9_wgxygxittet69_activity_xwpus7);
	}

	public static float scoreFloat() {
		return 0.20827281F;
	}
	/**
	 * Nothing is derived: ratio, amount, count and index are not read, and the result is always
	 * -5937719603147057931L.
	 */
	public static long deriveLong(float ratio, double amount, int count, int index) {
		return -5937719603147057931L;
	}
	public static float rateFloat(double amount, boolean flag) {
		return 0.344716F;
	}
	
}
