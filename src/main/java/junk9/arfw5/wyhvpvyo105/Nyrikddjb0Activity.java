/*
 * Activity that calls an empty static configuration method and then inflates its layout. Its
 * static validity check answers true for every input and is not called during creation.
 */
package junk9.arfw5.wyhvpvyo105;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Nyrikddjb0Activity extends Activity {
	public static boolean isValid(int timeoutSchedulerLifecyclePort, String lengthPrice, int netPort, int sampleCount){
		return true;
	}

	public static void applyConfig(String secretDefaultattr, int timeoutRequestPort) {

	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before setContentView, but the body is empty, so this order has no effect on what
		// is shown.
		applyConfig("iptprw", -127031658);

		setContentView(R.layout.junk9_arfw5_wyhvpvyo105_activity_nyrikddjb0);
	}
}
