/*
 * On creation, calls measureDistance with literal arguments and then shows a fixed layout. None of
 * the static helpers read their parameters or keep state, so each call gives the same result.
 */
package junk3.inrc2.xjogprhbp120;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Feyoobu2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned distance is not stored.
		measureDistance(-3677235922773418772L, 5152615297437435807L, "bli");
		setContentView(R.layout.junk3_inrc2_xjogprhbp120_activity_feyoobu2);
	}

	public static boolean verifyRange(long start, long end) {
		return true;
	}

	public static double measureDistance(long from, long to, String unit) {
		return 0.2287859168600882;
	}

	public static void logEvent(long time, float value, String message) {
		
	}

	public static float scaleValue(long value) {
		return 0.84844553F;
	}
}
