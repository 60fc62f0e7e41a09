/*
 * Calls isActive, whose false result is ignored, and then shows a fixed layout. The helpers keep
 * no state and return literals.
 */
package junk3.jkvtk9.cebjsmvsbwpq96;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Bxxqc10Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isActive();
		setContentView(R.layout.junk3_jkvtk9_cebjsmvsbwpq96_activity_bxxqc10);
	}

	public static String formatLabel(float value) {
		return "puhokdowhu";
	}

	public static boolean isActive() {
		return false;
	}

	public static float getThreshold() {
		return 0.52161974F;
	}
}
