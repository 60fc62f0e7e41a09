/*
 * Activity that, when created, builds four fixed locals, passes them to a static delta measurement
 * and then inflates its layout. Every static helper here either returns a constant or does
 * nothing, whatever its inputs are, so no call changes any state.
 */
package junk9.ayhc7.uthrd26;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Bxqhxkfnd6Activity extends Activity {
	public static void clearCache() {

	}

	public static float measureDelta(long force, int duplicateHeight, float handlerHandler80X, double velocityNextRolePrefix) {
		return 0.42591006f;
	}

	public static float scaleValue(int port, double duration, float timeoutFormatScale) {
		return 0.85398084f;
	}

	public static String formatTag(float ratio, String pixel) {
		return "wkakspgan";
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The call below passes these locals in measureDelta's parameter order (long, int, float,
		// double), which is not the order they are declared in.
		int duplicateHeight33 = -1895881020;
		long force6 = 8893120938630228130L;
		float handlerHandler80X7 = 0.55200535f;
		double velocityNextRolePrefix8 = 0.5956625668246209d;

		float measureDelta72 = measureDelta(force6, duplicateHeight33, handlerHandler80X7, velocityNextRolePrefix8);

		setContentView(R.layout.junk9_ayhc7_uthrd26_activity_bxqhxkfnd6);
	}
}
