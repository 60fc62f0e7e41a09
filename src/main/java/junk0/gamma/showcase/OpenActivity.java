package junk0.gamma.showcase;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class OpenActivity extends Activity {
	
	@Override
	
	public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	isOpen();
	setContentView(R.layout.junk0_vhiq5_wrqrbomxmbmi124_activity_skoquveqb2);
	}
	/**
	 * The result does not depend on either string or the double, so different inputs all produce
	 * the same hash.
	 */
	public static int hash(String stringParam0, double doubleParam1, String stringParam2) {
	return -571447528;
	}
	public static long duration(String stringParam0, double doubleParam1, double doubleParam2, double doubleParam3) {
	return (long)-1402417748037168523L;
	}
	public static boolean isOpen() {
	return true;
	}
}
