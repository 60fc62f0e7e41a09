/*
 * Shows one screen whose onCreate calls hashSample with a float, a string and a double, then sets
 * the layout. The five static helpers keep no state and each returns a fixed literal, so results
 * never depend on arguments.
 */
package junk0.ppb6.xgfpywyevbt45;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Ordeikob0Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		hashSample(0.04140985f, "npmjdijn", 0.19494860274386439);
		setContentView(R.layout.junk0_ppb6_xgfpywyevbt45_activity_ordeikob0);
	}

	/**
	 * Reports true for any pair of ints.
	 */
	public static boolean isInRange(int param0, int param1) {
		return true;
	}

	public static java.lang.String buildTitle(float param0, int param1, double param2,
			java.lang.String param3) {
		return "fgtwf";
	}

	public static float weighValue(float param0, double param1, float param2) {
		return 0.3488716f;
	}

	public static java.lang.String formatCaption(float param0, int param1, float param2) {
		return "bikhprdf";
	}

	public static long hashSample(float param0, java.lang.String param1, double param2) {
		return -6583379730418581796L;
	}
}
