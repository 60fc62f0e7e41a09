/*
 * Calls getCoefficient before showing a fixed layout and ignores the double it returns. getPrefix,
 * getCoefficient and computeIndex each return a literal that does not depend on their float or int
 * inputs.
 */
package junk3.jkvtk9.cebjsmvsbwpq96;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Qkllliy7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getCoefficient(0.25138187F);
		setContentView(R.layout.junk3_jkvtk9_cebjsmvsbwpq96_activity_qkllliy7);
	}

	public static String getPrefix(float value) {
		return "hlmddyku";
	}

	public static double getCoefficient(float value) {
		return 0.5129278088706507;
	}

	public static int computeIndex(float first, int count, float second) {
		return 1284598739;
	}
}
