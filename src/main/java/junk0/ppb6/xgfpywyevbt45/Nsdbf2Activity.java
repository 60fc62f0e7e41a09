/*
 * Shows one screen whose onCreate sets the layout first and then calls mixValue. The static
 * helpers hold no state: clearBuffer has an empty body and the others return fixed literals.
 */
package junk0.ppb6.xgfpywyevbt45;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Nsdbf2Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_ppb6_xgfpywyevbt45_activity_nsdbf2);
		mixValue(0.2800713614895448, 3965625962617427179L, "otogumrcy", 0.8529878f);
	}

	/**
	 * Has an empty body, so calling it changes nothing.
	 */
	public static void clearBuffer() {
	}

	public static double evaluateScore(java.lang.String param0, boolean param1) {
		return 0.12149782758075633;
	}

	public static float mixValue(double param0, long param1, java.lang.String param2, float param3) {
		return 0.7757661f;
	}

	public static long getBaseTime() {
		return 704679666571249672L;
	}

	public static int getMaxItems() {
		return 1088425822;
	}
}
