/*
 * Calls weighDouble with a fixed string, drops its result, then displays its layout. Each helper
 * returns a literal that does not depend on any argument.
 */
package junk6.vdrxf9.wgxygxittet69;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Jtrwlt1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		weighDouble("xkm");
		setContentView(R.layout.junk6_vdrxf9_wgxygxittet69_activity_jtrwlt1);
	}

	public static float scoreFloat() {
		return 0.0119639635F;
	}
	public static double weighDouble(String text) {
		return 0.3588018328096957;
	}
	/**
	 * count, flag, id and text do not affect the rate, and the same float is returned.
	 */
	public static float rateFloat(int count, boolean flag, long id, String text) {
		return 0.63809276F;
	}
	/**
	 * Takes no input and always returns 0.4283523F.
	 */
	public static float measureFloat() {
		return 0.4283523F;
	}
	
}
