/*
 * Shows one screen whose onCreate only calls the superclass and sets the layout. Each of the four
 * static helpers returns a fixed literal, independent of its parameters, and none keeps state.
 */
package junk0.qho0.iewuiojuvn20;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Dnaavema6Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_qho0_iewuiojuvn20_activity_dnaavema6);
	}

	public static boolean isEnabledFor(float param0) {
		return true;
	}

	public static java.lang.String getHeaderText() {
		return "xlnkwkxd";
	}

	public static double computeSpread(boolean param0, int param1, double param2, int param3) {
		return 0.4176659596512222;
	}

	public static float scaleGain(float param0) {
		return 0.88286424f;
	}
}
