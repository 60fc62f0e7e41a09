/*
 * Screen whose onCreate only calls the superclass and inflates its layout; both static helpers
 * return constants.
 */
package junk8.wmx6.yjiaivgbwu46;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Fmmknm1Activity extends Activity {
	/**
	 * Returns the same string for any coordinates, flag or count.
	 */
	public static String buildSearchQuery(double x, double y, boolean dis, int m){
		return "vix";
	}

	public static boolean isSearchEnabled(){
		return false;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_wmx6_yjiaivgbwu46_activity_fmmknm1);
	}

	
	
}
