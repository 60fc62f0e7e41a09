/*
 * Shows one screen: onCreate calls formatReading, which returns a fixed string without reading its
 * long or three floats, and then inflates the activity's layout.
 */
package junk0.ppb6.xgfpywyevbt45;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Rtwetpa6Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		formatReading(3009187305595506283L, 0.1334812f, 0.05953735f, 0.111615896f);
		setContentView(R.layout.junk0_ppb6_xgfpywyevbt45_activity_rtwetpa6);
	}

	public static java.lang.String formatReading(long param0, float param1, float param2,
			float param3) {
		return "hvgauk";
	}
}
