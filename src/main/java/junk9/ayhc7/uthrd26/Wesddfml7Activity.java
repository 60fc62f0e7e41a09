/*
 * Activity that fetches a fixed long from a parameterless static method and then inflates its
 * layout.
 */
package junk9.ayhc7.uthrd26;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Wesddfml7Activity extends Activity {
	public static double averageSpan(long weightTimeout, float statePrefixPrefixParent, float qualifiedEraseUrl) {
		return 0.5864500502728401d;
	}

	/**
	 * Empty body: it accepts any arguments and records nothing.
	 */
	public static void recordSample(long codeSha, int scaleUrlLength, String timeoutUuidIsPort) {

	}

	public static long fetchToken() {
		return 5402291299749341950L;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		long codeSha10 = fetchToken();

		setContentView(R.layout.junk9_ayhc7_uthrd26_activity_wesddfml7);
	}
}
