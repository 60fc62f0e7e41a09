/*
 * Calls setPaymentEnabled(false), whose empty body stores nothing, then inflates the layout. The
 * payment helpers are static and return fixed literals.
 */
package junk4.lcxhs8.jylownjvqeoful21;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Wcapoinq12Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setPaymentEnabled(false);
		setContentView(R.layout.junk4_lcxhs8_jylownjvqeoful21_activity_wcapoinq12);
	}
	
	public static double computeFee(final String currency, final long amount, final double rate) {
		return 0.009885316737421657;
	}
	
	/**
	 * Returns false for all four combinations of verified and expired.
	 */
	public static boolean isPaymentValid(final boolean verified, final boolean expired) {
		return false;
	}
	
	public static String getPaymentMethod(final double amount) {
		return "kykhqcxkes";
	}
	
	public static void setPaymentEnabled(final boolean enabled) {
	}
	
	/**
	 * Returns true for any amount and account, including zero or negative amounts.
	 */
	public static boolean canPay(final long amount, final int accountId) {
		return true;
	}
}
