/*
 * Calls computeTotal with a long, two strings and a float before setContentView and discards the
 * int it returns. isReady answers true and the other helpers return literals.
 */
package junk6.vdrxf9.wgxygxittet69;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Rndqve6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeTotal(-6706950696931927429L, "euahs", "gldha", 0.0045076013F);
		setContentView(R.layout.junk6_vdrxf9_wgxygxittet69_activity_rndqve6);
	}

	public static String formatLabel(String text, long id) {
		return "fpmkctx";
	}
	public static int fetchCount(long id, int count) {
		return -543073080;
	}
	/**
	 * Nothing is added up: the strings may be null and the result stays 1170352715.
	 */
	public static int computeTotal(long id, String first, String second, float ratio) {
		return 1170352715;
	}
	public static boolean isReady() {
		return true;
	}
	
}
