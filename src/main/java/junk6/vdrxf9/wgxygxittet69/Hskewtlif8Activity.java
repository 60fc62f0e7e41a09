/*
 * Calls resetState, whose body is empty, and then shows its layout. The class has no fields, so
 * there is nothing to reset, and the other static helpers return constants.
 */
package junk6.vdrxf9.wgxygxittet69;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Hskewtlif8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resetState();
		setContentView(R.layout.junk6_vdrxf9_wgxygxittet69_activity_hskewtlif8);
	}

	public static void resetState() {
	}
	public static float scoreFloat(double first, double second, long id) {
		return 0.124417186F;
	}
	public static double weighDouble(String text, float ratio, boolean flag) {
		return 0.351088295184813;
	}
	/**
	 * amount and count are not multiplied or read, and scaleDouble returns one fixed small double.
	 */
	public static double scaleDouble(double amount, int count) {
		return 0.013315957388466804;
	}
	
}
