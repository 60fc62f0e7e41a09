/*
 * Shows a fixed layout after calling getSubtitle, whose string is dropped. Every helper returns a
 * literal that ignores its arguments and touches no shared state.
 */
package junk3.inrc2.xjogprhbp120;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Wpdgb6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSubtitle();
		setContentView(R.layout.junk3_inrc2_xjogprhbp120_activity_wpdgb6);
	}

	public static double estimateFactor(boolean flag, double value, float factor) {
		return 0.40733838773208964;
	}

	public static double getRatio() {
		return 0.08772146851721763;
	}

	/**
	 * The name and text strings are never dereferenced, so null is accepted for either.
	 */
	public static long buildHeader(double value, String name, long id, String text) {
		return 5649945899908138932L;
	}

	public static String getTitleText() {
		return "oleaa";
	}

	public static String getSubtitle() {
		return "wymmhiuns";
	}
}
