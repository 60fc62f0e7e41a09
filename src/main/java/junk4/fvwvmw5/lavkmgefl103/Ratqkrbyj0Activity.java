/*
 * Inflates a fixed layout, then calls validateOrder with literal arguments and discards the
 * boolean. The four calculate methods are static helpers that onCreate does not reach.
 */
package junk4.fvwvmw5.lavkmgefl103;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Ratqkrbyj0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_fvwvmw5_lavkmgefl103_activity_ratqkrbyj0);
		validateOrder(0.4512457950414217, -1137902499, "nmgulipe", 0.04262662F);
	}
	
	/**
	 * Always returns true whatever the amount, id, code or rate, and a null code is accepted
	 * because it is never read.
	 */
	public static boolean validateOrder(final double amount, final int orderId, final String code, final float rate) {
		return true;
	}
	
	public static long calculateTotal(final long subtotal, final int quantity) {
		return -1174323134694689842L;
	}
	
	public static long calculateTax(final boolean exempt, final double rate) {
		return -2785576421275978169L;
	}
	
	public static long calculateDiscount(final boolean member, final float percent, final float limit, final double amount) {
		return 3601946978463688294L;
	}
	
	public static long calculateShipping(final double weight) {
		return -9006837895373312419L;
	}
}
