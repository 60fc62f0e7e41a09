/*
 * Activity that, on creation, passes a fixed string and a fixed double to a static weighing method
 * and then inflates its layout. Every static helper here returns a constant that its arguments
 * never change.
 */
package junk9.ayhc7.uthrd26;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Rexwxan2Activity extends Activity {
	public static float scaleFactor(float protocolServerSample, String isPortRange) {
		return 0.40746623f;
	}

	public static double weighLabel(String protocol, double quantum) {
		return 0.5643201949018155d;
	}

	public static long generateSeed(String facetMessage, boolean forceHuffman, boolean newQuotaUrl) {
		return 5052478666262294990L;
	}

	/**
	 * Returns a fixed double for any pair of longs.
	 */
	public static double crossRatio(long argsThresholdValue, long baseBias) {
		return 0.030232892760247876d;
	}

	public static float calibrateLevel(double value, boolean regExpMin, String urlTimeoutEventName, float rateOptionsRetry) {
		return 0.14796937f;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		double quantum1 = 0.7533811544165124d;
		String protocol2 = "ybue";

		// The arguments go in as (string, double) to match weighLabel's parameter order, which is
		// the reverse of the order the locals are declared in.
		double weighLabel49 = weighLabel(protocol2, quantum1);

		setContentView(R.layout.junk9_ayhc7_uthrd26_activity_rexwxan2);
	}
}
