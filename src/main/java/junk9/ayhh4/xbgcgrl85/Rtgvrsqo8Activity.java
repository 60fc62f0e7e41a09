/*
 * Activity that evaluates a static permission check with fixed arguments before inflating its
 * layout. Each static helper here returns one constant, so the check answers true regardless of
 * its two flags and its double.
 */
package junk9.ayhh4.xbgcgrl85;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Rtgvrsqo8Activity extends Activity {
	public static boolean isAllowed(boolean sign, double proxyQuotaJoin, boolean temperatureThreshold) {
		return true;
	}

	public static long pollInterval(boolean cacheLengthRandomBias, String outPortPrefixFlag, double nameCoreRoot) {
		return 8950689005809120237L;
	}

	/**
	 * Returns the same long whatever jobProfile holds.
	 */
	public static long readDelay(boolean jobProfile) {
		return 4591365344667497395L;
	}

	public static double sampleRatio() {
		return 0.019541854060489472d;
	}

	/**
	 * Takes no parameters and returns a fixed int.
	 */
	public static int queryLimit() {
		return 1290632166;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		boolean sign59 = false;
		double proxyQuotaJoin60 = 0.6806439123772469d;
		boolean temperatureThreshold61 = false;

		boolean isAllowed58 = isAllowed(sign59, proxyQuotaJoin60, temperatureThreshold61);

		setContentView(R.layout.junk9_ayhh4_xbgcgrl85_activity_rtgvrsqo8);
	}
}
