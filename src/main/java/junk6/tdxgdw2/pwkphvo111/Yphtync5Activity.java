/*
 * Sets its layout and then calls countItems, discarding the constant int it returns.
 */
package junk6.tdxgdw2.pwkphvo111;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Yphtync5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_tdxgdw2_pwkphvo111_activity_yphtync5);
		countItems(false, true, 0.948909103188288);
	}

	/**
	 * The two flags and the amount are not read, and the count is fixed at 681964908.
	 */
	public static int countItems(boolean flag, boolean otherFlag, double amount) {
		return 681964908;
	}
	
}
