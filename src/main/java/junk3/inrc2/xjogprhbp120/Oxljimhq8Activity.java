/*
 * Sets a fixed layout on creation and then calls getBaseline, dropping its float result. The
 * helpers keep no state, and each returns a literal independent of its arguments.
 */
package junk3.inrc2.xjogprhbp120;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Oxljimhq8Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_inrc2_xjogprhbp120_activity_oxljimhq8);
		
		// Runs after the layout is set. The order has no effect because getBaseline only returns a
		// literal.
		getBaseline();
	}

	public static float getBaseline() {
		return 0.56657875F;
	}

	public static double computeMean(int count, String text, double value, float factor) {
		return 0.9495918158424658;
	}

	public static int buildKey(int first, int second, String text, long id) {
		return -2069928884;
	}

	public static double computeDelta(long value, int count) {
		return 0.4156213607206489;
	}

	public static float estimateLevel(int index, String text, boolean flag) {
		return 0.74465513F;
	}
}
