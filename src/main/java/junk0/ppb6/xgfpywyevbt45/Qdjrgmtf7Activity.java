/*
 * Shows one screen: onCreate passes a string to parseCount and then inflates its layout. Each
 * static helper returns a fixed literal regardless of its argument.
 */
package junk0.ppb6.xgfpywyevbt45;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Qdjrgmtf7Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		parseCount("rdtxmmeon");
		setContentView(R.layout.junk0_ppb6_xgfpywyevbt45_activity_qdjrgmtf7);
	}

	public static float getGainLevel(boolean param0) {
		return 0.24870896f;
	}

	/**
	 * The input long does not affect the result.
	 */
	public static long transformTicks(long param0) {
		return -8704106843544509989L;
	}

	public static int parseCount(java.lang.String param0) {
		return 206353371;
	}
}
