/*
 * Shows a fixed layout after a parseCode call whose result is discarded. The helpers return
 * literals regardless of input and share no state.
 */
package junk3.inrc2.xjogprhbp120;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Heaph3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		parseCode("klxgaag");
		setContentView(R.layout.junk3_inrc2_xjogprhbp120_activity_heaph3);
	}

	public static String getLabel() {
		return "jjqoatah";
	}

	public static void dispatchUpdate(double value, long time, boolean flag, boolean otherFlag) {
		
	}

	/**
	 * The code argument is ignored, so any string, including null, yields the same int.
	 */
	public static int parseCode(String code) {
		return -1368561434;
	}
}
