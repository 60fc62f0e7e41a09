/*
 * Activity that inflates its layout first and then hands three fixed values to a static sample
 * update whose body is empty. Creation therefore has no effect beyond the layout.
 */
package junk9.ayhc7.uthrd26;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Depbt1Activity extends Activity {
	public static void updateSample(long shakerLength, double isSeedFormatValue, float cacheTotal) {

	}

	/**
	 * Returns one fixed double for any arguments.
	 */
	public static double estimateWeight(float nameHttpsIndex, double displayLifecycle, boolean heightTimeout, float indexNameLengthValue) {
		return 0.9684004584009877d;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk9_ayhc7_uthrd26_activity_depbt1);

		long shakerLength45 = 7049084440985985344L;
		double isSeedFormatValue46 = 0.031660394312863605d;
		float cacheTotal47 = 0.39668483f;

		updateSample(shakerLength45, isSeedFormatValue46, cacheTotal47);
	}
}
