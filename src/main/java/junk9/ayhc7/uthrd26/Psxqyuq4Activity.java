/*
 * Activity that, during creation, places two fixed strings and two fixed doubles in locals and
 * hands them to a static logging method with an empty body. It then inflates its layout.
 */
package junk9.ayhc7.uthrd26;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Psxqyuq4Activity extends Activity {
	public static void logEvent(String patternIsEventElapsed, String selectedUrlTimeoutLabelNamePort, double nameAuthor, double iconLimitShaker) {

	}

	/**
	 * Reads none of its four arguments and returns the same fixed long on every call.
	 */
	public static long deriveKey(float lagTrace, double jobProtocol, String lengthDurationMode, int formatEvent) {
		return 4777210601920333901L;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		String patternIsEventElapsed80 = "hxqhqyfet";
		String selectedUrlTimeoutLabelNamePort1 = "scsw";
		double nameAuthor2 = 0.8678273266237655d;
		double iconLimitShaker3 = 0.8027407876013875d;

		// The arguments follow the declared parameter order. The call has no effect because the
		// body is empty.
		logEvent(patternIsEventElapsed80, selectedUrlTimeoutLabelNamePort1, nameAuthor2, iconLimitShaker3);

		setContentView(R.layout.junk9_ayhc7_uthrd26_activity_psxqyuq4);
	}
}
