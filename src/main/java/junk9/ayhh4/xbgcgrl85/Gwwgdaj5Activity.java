/*
 * Activity that, on creation, calls a static weight blend with three locals and one inline long,
 * then inflates its layout. Each static helper here either returns a constant or has an empty
 * body.
 */
package junk9.ayhh4.xbgcgrl85;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Gwwgdaj5Activity extends Activity {
	public static void releaseLock(long cacheSsl) {

	}

	public static int countItems(double elapsedSecureWatch, double emailArrayLoad, float arrayKey, boolean debugSin) {
		return -617842807;
	}

	public static float blendWeights(double lengthCoreDuration, long lagMsg, long matchTimeoutBias, float displayFlagCost) {
		return 0.21668285f;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		double elapsedSecureWatch18 = 0.20903556377229504d;
		long emailArrayLoad19 = 57461240184321112L;
		float displayFlagCost21 = 0.28698242f;

		// The long local is passed as lagMsg and the inline literal as matchTimeoutBias. The
		// result is the same fixed float either way.
		float blendWeights20 = blendWeights(elapsedSecureWatch18, emailArrayLoad19, -7876271118630882208L, displayFlagCost21);

		setContentView(R.layout.junk9_ayhh4_xbgcgrl85_activity_gwwgdaj5);
	}
}
