/*
 * Calls scoreFloat with fixed arguments, ignores its constant float result, then sets the layout
 * named after this class.
 */
package junk6.tdxgdw2.pwkphvo111;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Lchcsan7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scoreFloat(false, "txg", 0.9108938220051489);
		setContentView(R.layout.junk6_tdxgdw2_pwkphvo111_activity_lchcsan7);
	}

	/**
	 * None of flag, label or amount is read, and a null label is accepted.
	 */
	public static float scoreFloat(boolean flag, String label, double amount) {
		return 0.9741364F;
	}
	
}
