/*
 * Creating the activity calls calculateWeight, discards its value and sets one layout. The static
 * helpers keep no state, and the ones that return values give the same literal for any input,
 * including a negative count.
 */
package junk3.inrc2.xjogprhbp120;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Hvykylikd7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A negative count is passed here, and calculateWeight accepts it without any check.
		calculateWeight("ewux", -1976805094);
		setContentView(R.layout.junk3_inrc2_xjogprhbp120_activity_hvykylikd7);
	}

	public static double calculateWeight(String name, int count) {
		return 0.29631496489724707;
	}

	public static void drawOverlay(double x, double y, int color, String text) {
		
	}

	public static String getHint(long id, float factor) {
		return "nestuoabd";
	}

	public static long readOffset(long position) {
		return 5385571393995772747L;
	}

	public static void writeSample(String name, double first, double second, double third) {
		
	}
}
