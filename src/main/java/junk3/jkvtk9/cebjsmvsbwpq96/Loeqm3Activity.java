/*
 * Shows a fixed layout, then calls getAlpha with three literal ints and drops the float it
 * returns. The helpers hold no state and give fixed results, except logMessage, which does
 * nothing.
 */
package junk3.jkvtk9.cebjsmvsbwpq96;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Loeqm3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_jkvtk9_cebjsmvsbwpq96_activity_loeqm3);
		
		getAlpha(-1372746337, -528297393, 1319691561);
	}

	public static long getSeed() {
		return 2630315397652611777L;
	}

	public static float getAlpha(int first, int second, int third) {
		return 0.27361816F;
	}

	public static void logMessage(float value, String message, int level, boolean flag) {
		
	}

	public static double getSlope() {
		return 0.7426778235279754;
	}
}
