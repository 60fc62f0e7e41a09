/*
 * Activity that, on creation, runs a fixed float through a static rate conversion and then
 * inflates its layout. Each static helper here either returns a fixed value or does nothing, so no
 * result depends on the arguments passed.
 */
package junk9.ayhh4.xbgcgrl85;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Giuhcule0Activity extends Activity {
	public static boolean checkPermit(long thresholdRequestSourceRef, int rateFlag, String authorTraceRefResult) {
		return true;
	}

	public static double projectLoad(double seedUrl, float namePort, boolean urlTimeoutDomainCache, float shakersEraseSecure) {
		return 0.23248215991279508d;
	}

	/**
	 * Returns one fixed double whatever float it is given.
	 */
	public static double convertRate(float lookupSourceRegistry) {
		return 0.7715988068210187d;
	}

	public static void dispatchNotice(float timeoutArrayFacet, int passwordDomainCurrentBind, boolean urlMax) {

	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		float lookupSourceRegistry93 = 0.21715009f;

		double convertRate94 = convertRate(lookupSourceRegistry93);

		setContentView(R.layout.junk9_ayhh4_xbgcgrl85_activity_giuhcule0);
	}
}
