/*
 * Activity that, on creation, calls a static offset computation with fixed arguments and then
 * inflates its layout.
 */
package junk9.arfw5.wyhvpvyo105;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Xldxaa1Activity extends Activity {
	/**
	 * Reads none of its four parameters and returns one fixed long, so callers get the same value
	 * on every call.
	 */
	public static long computeOffset(String password, double line, float selectedCostDepth, boolean shouldOffsetLengthAuthor){
		return 681446811608087654L;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		long computeOffset88 = computeOffset("ovfwbo", 0.7119186448231011d, 0.99929285f, false);

		setContentView(R.layout.junk9_arfw5_wyhvpvyo105_activity_xldxaa1);
	}
}
