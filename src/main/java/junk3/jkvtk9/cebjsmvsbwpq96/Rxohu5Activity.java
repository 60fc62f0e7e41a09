/*
 * Calls getLimit with literal arguments, drops its long and sets a fixed layout. The helpers keep
 * no state, and the empty body of showNotice displays nothing.
 */
package junk3.jkvtk9.cebjsmvsbwpq96;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Rxohu5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getLimit("qqy", true, "vpswhlv", 0.98264784F);
		setContentView(R.layout.junk3_jkvtk9_cebjsmvsbwpq96_activity_rxohu5);
	}

	/**
	 * start and end are not compared, so a reversed range gives the same budget as a forward one.
	 */
	public static long getBudget(int first, int second, long start, long end) {
		return 4003008735820836745L;
	}

	public static void showNotice(String message, float duration, int flags) {
		
	}

	public static String getCaption(int index, float factor, long id, int count) {
		return "dqhc";
	}

	public static long getLimit(String key, boolean flag, String text, float factor) {
		return -5058964500639651675L;
	}
}
