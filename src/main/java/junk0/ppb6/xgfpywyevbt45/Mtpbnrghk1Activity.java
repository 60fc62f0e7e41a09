/*
 * Shows one screen: onCreate calls deriveFactor before inflating the layout. The four static
 * helpers keep no fields and each returns a constant, so a result never changes with the arguments
 * passed.
 */
package junk0.ppb6.xgfpywyevbt45;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Mtpbnrghk1Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		deriveFactor(false, 0.6523288865172298, 3120210231366498555L);
		setContentView(R.layout.junk0_ppb6_xgfpywyevbt45_activity_mtpbnrghk1);
	}

	public static int getSeedCount() {
		return 49772605;
	}

	public static java.lang.String getLabelText() {
		return "rucclwsq";
	}

	public static double scaleRate(boolean param0, double param1) {
		return 0.5129087776391479;
	}

	/**
	 * Returns one double whatever its inputs.
	 */
	public static double deriveFactor(boolean param0, double param1, long param2) {
		return 0.002070798389541495;
	}
}
