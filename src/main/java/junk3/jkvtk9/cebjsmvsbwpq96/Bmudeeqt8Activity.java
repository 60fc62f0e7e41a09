/*
 * Sets the layout first and then calls getWeight, discarding its result. The static helpers share
 * no state and return fixed literals whatever their inputs.
 */
package junk3.jkvtk9.cebjsmvsbwpq96;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Bmudeeqt8Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_jkvtk9_cebjsmvsbwpq96_activity_bmudeeqt8);
		
		getWeight(true);
	}

	public static int countMatches(int count, boolean flag, boolean otherFlag, long id) {
		return -1554045171;
	}

	/**
	 * Both strings are ignored, so measureOverlap("a", "a", true) and measureOverlap("a", "b",
	 * false) return the same double.
	 */
	public static double measureOverlap(String first, String second, boolean flag) {
		return 0.6047641500642992;
	}

	public static String formatToken(int index, long id, boolean flag, long otherId) {
		return "ntwgxqcl";
	}

	public static double getWeight(boolean flag) {
		return 0.008409465141196337;
	}

	public static float getOpacity() {
		return 0.7406855F;
	}
}
