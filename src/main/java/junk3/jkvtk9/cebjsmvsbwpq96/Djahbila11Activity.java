/*
 * On creation, calls makeToken with literal inputs, drops the long it returns and sets a fixed
 * layout. The helpers keep no state, and none of their results depend on their parameters.
 */
package junk3.jkvtk9.cebjsmvsbwpq96;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Djahbila11Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		makeToken(-935776453, 0.5611332701835873, 0.8289214942911189, "kbg");
		setContentView(R.layout.junk3_jkvtk9_cebjsmvsbwpq96_activity_djahbila11);
	}

	/**
	 * The seed does not affect the result, so the same token comes back for any seed.
	 */
	public static long makeToken(int seed, double first, double second, String text) {
		return -1516612118872505174L;
	}

	public static String describeItem(String name, float factor, boolean flag, double value) {
		return "rjpkjw";
	}

	public static String buildName(float factor, int index) {
		return "rpdsiyytpn";
	}

	public static boolean isMatch(String text, double value) {
		return true;
	}

	public static int getPriority(boolean flag, float factor) {
		return -77466274;
	}
}
