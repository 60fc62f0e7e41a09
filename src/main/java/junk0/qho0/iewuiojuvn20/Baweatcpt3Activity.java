/*
 * Shows one screen whose onCreate calls isVisibleSet before setting its layout. Both static
 * helpers return fixed literals; isVisibleSet yields false for any float, NaN included.
 */
package junk0.qho0.iewuiojuvn20;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Baweatcpt3Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isVisibleSet(0.47389174f);
		setContentView(R.layout.junk0_qho0_iewuiojuvn20_activity_baweatcpt3);
	}

	public static float measureWidth(double param0, boolean param1, boolean param2) {
		return 0.6814765f;
	}

	public static boolean isVisibleSet(float param0) {
		return false;
	}
}
