/*
 * Activity that, on creation, passes four fixed values to a static accumulation method and then
 * inflates its layout. Each static helper in the class either has an empty body or returns one
 * fixed constant. None of them depends on its arguments or keeps state between calls.
 */
package junk9.ayhc7.uthrd26;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Rcilt3Activity extends Activity {
	public static long lookupId(String password) {
		return -8130891796179959698L;
	}

	public static float sampleSpeed(long isPasswordUuid, float isCache, double cacheSeedUrl) {
		return 0.68351245f;
	}

	public static long readCounter(float displayCapacityPort, double forceHeightDepth, boolean hostTag) {
		return 1600285669039823503L;
	}

	/**
	 * Empty body: it accepts either flag value and does nothing.
	 */
	public static void pauseTask(boolean portMsg) {

	}

	/**
	 * Returns the same long on every call and does not read any of its four parameters.
	 */
	public static long accumulateTotal(double formatHttpsEventName, long bufferServer, String sourceIsTimeout, float arrayCacheDomain) {
		return 7391205443442983165L;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		double formatHttpsEventName58 = 0.43277683281202406d;
		long bufferServer59 = 5618301521826390525L;
		String sourceIsTimeout60 = "xqhwohgr";
		float arrayCacheDomain61 = 0.9167192f;

		long accumulateTotal63 = accumulateTotal(formatHttpsEventName58, bufferServer59, sourceIsTimeout60, arrayCacheDomain61);

		setContentView(R.layout.junk9_ayhc7_uthrd26_activity_rcilt3);
	}
}
