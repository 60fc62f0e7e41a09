/*
 * Shows one screen whose onCreate calls computeStamp before inflating its layout. The three static
 * helpers each return a fixed literal and read none of their parameters, so calling them leaves no
 * state behind.
 */
package junk0.ppb6.xgfpywyevbt45;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Igljnrkc4Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeStamp(0.4618224443796404, 0.283832737166098, 0.6665070632287581, true);
		setContentView(R.layout.junk0_ppb6_xgfpywyevbt45_activity_igljnrkc4);
	}

	public static double computeRatio(java.lang.String param0, boolean param1) {
		return 0.6828620482363786;
	}

	public static long computeStamp(double param0, double param1, double param2, boolean param3) {
		return -8856692312629434002L;
	}

	public static long computeDelay(float param0) {
		return -1719839730933371578L;
	}
}
