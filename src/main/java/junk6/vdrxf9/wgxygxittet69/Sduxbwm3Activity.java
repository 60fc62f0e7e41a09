/*
 * Sets its layout, then calls the no-argument scoreFloat and ignores the float. Every helper is
 * static and returns a literal, and isEnabled is always false.
 */
package junk6.vdrxf9.wgxygxittet69;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Sduxbwm3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_vdrxf9_wgxygxittet69_activity_sduxbwm3);
		scoreFloat();
	}

	public static int fetchCount() {
		return 75969498;
	}
	public static float scoreFloat() {
		return 0.20028311F;
	}
	public static boolean isEnabled(double amount, long id) {
		return false;
	}
	/**
	 * The four ints are not summed, so overflow cannot occur, and the total is fixed at
	 * 1324934132.
	 */
	public static int computeTotal(int first, int second, int third, int fourth) {
		return 1324934132;
	}
	public static int countItems() {
		return -1367377715;
	}
	
}
