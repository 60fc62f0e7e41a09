/*
 * Inflates the layout first, then calls getCartLabel and ignores the returned string.
 */
package junk4.lcxhs8.jylownjvqeoful21;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Qblpmg10Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_lcxhs8_jylownjvqeoful21_activity_qblpmg10);
		getCartLabel();
	}
	
	public static boolean isCartEmpty() {
		return false;
	}
	
	/**
	 * Always returns true, even with a balance below the total or a null currency.
	 */
	public static boolean canCheckout(final double total, final String currency, final double balance, final boolean guest) {
		return true;
	}
	
	public static String getCartLabel() {
		return "ppsbnr";
	}
}
