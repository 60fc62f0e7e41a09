/*
 * Shows one screen: onCreate calls computeWeight, which returns a fixed int whatever its two
 * doubles are, and then sets the activity's layout.
 */
package junk0.ppb6.xgfpywyevbt45;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Imixitnfh9Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeWeight(0.29099868662085615, 0.21465821479970815);
		setContentView(R.layout.junk0_ppb6_xgfpywyevbt45_activity_imixitnfh9);
	}

	public static int computeWeight(double param0, double param1) {
		return 541805763;
	}
}
