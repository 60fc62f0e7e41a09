/*
 * Calls getWeightFactor, ignores its double, and then sets a fixed layout. The static helpers read
 * neither their parameters nor any state.
 */
package junk3.jkvtk9.cebjsmvsbwpq96;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Waeupyude4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWeightFactor("fnlkki", true);
		setContentView(R.layout.junk3_jkvtk9_cebjsmvsbwpq96_activity_waeupyude4);
	}

	public static float getMargin(boolean flag, int count, String text, double value) {
		return 0.15837467F;
	}

	public static double getWeightFactor(String key, boolean flag) {
		return 0.5335325724598035;
	}

	/**
	 * The two strings are never dereferenced, so null is accepted for either.
	 */
	public static double getDecay(double value, String first, String second) {
		return 0.9673003625851342;
	}

	public static String getHeadline(double value, boolean flag, float factor, String text) {
		return "iahbvd";
	}

	/**
	 * The result is the same for any input, so getBias(0.0, 0) equals getBias(1.0, 100).
	 */
	public static double getBias(double value, long time) {
		return 0.5181206864741185;
	}
}
