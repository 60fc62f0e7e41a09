/*
 * Displays a layout after calling deriveStamp with a fixed id and label and ignoring the long it
 * returns. Every static helper returns a hard-coded value, and none reads its parameters or shares
 * state.
 */
package junk6.tdxgdw2.pwkphvo111;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Vufkic1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		deriveStamp(6825791325040148094L, "aidentfy");
		setContentView(R.layout.junk6_tdxgdw2_pwkphvo111_activity_vufkic1);
	}

	public static float scoreFloat(double amount, String label, float ratio, long id) {
		return 0.44575328F;
	}
	public static long deriveLong(double amount, int count, String label) {
		return -5244670104027248025L;
	}
	public static String fetchTag() {
		return "mpiyt";
	}
	/**
	 * No total is summed: flag, amount, count and otherAmount are ignored and the same long comes
	 * back.
	 */
	public static long computeTotal(boolean flag, double amount, int count, double otherAmount) {
		return 8250665283731026580L;
	}
	/**
	 * The stamp is a constant that does not depend on id or label.
	 */
	public static long deriveStamp(long id, String label) {
		return -2479981791417806911L;
	}
	
}
