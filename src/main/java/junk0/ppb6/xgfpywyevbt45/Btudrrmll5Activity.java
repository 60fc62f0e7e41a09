/*
 * Shows a single screen: onCreate calls the static helper getRetryLimit, which returns a fixed
 * int, and then inflates this activity's layout.
 */
package junk0.ppb6.xgfpywyevbt45;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Btudrrmll5Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getRetryLimit(false);
		setContentView(R.layout.junk0_ppb6_xgfpywyevbt45_activity_btudrrmll5);
	}

	public static void adjustLevel(int total, float offset) {
	}

	/**
	 * Returns the same constant whatever precise is.
	 */
	public static int getRetryLimit(boolean precise) {
		return 1436005773;
	}
}
