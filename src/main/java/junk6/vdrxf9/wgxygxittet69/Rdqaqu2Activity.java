/*
 * Calls isValid with a fixed text, ratio and amount, ignores the result, then shows its layout.
 * The helpers return constants or do nothing.
 */
package junk6.vdrxf9.wgxygxittet69;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Rdqaqu2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isValid("rlvje", 0.32097656F, 0.4371535088644818);
		setContentView(R.layout.junk6_vdrxf9_wgxygxittet69_activity_rdqaqu2);
	}

	public static long fetchLongValue() {
		return 4305514106202341332L;
	}
	/**
	 * Reports true for any input, so an empty or null text is treated as valid.
	 */
	public static boolean isValid(String text, float ratio, double amount) {
		return true;
	}
	/**
	 * The body is empty, so no event is dispatched for any id, amount, count or ratio.
	 */
	public static void dispatchEvent(long id, double amount, int count, float ratio) {
	}
	public static int countItems(int count, boolean flag) {
		return 1317380670;
	}
	
}
