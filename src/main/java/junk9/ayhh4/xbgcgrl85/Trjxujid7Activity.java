/*
 * Activity whose creation only inflates its layout. Its three static helpers are not called here,
 * and each either does nothing or returns a constant that does not depend on its arguments.
 */
package junk9.ayhh4.xbgcgrl85;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Trjxujid7Activity extends Activity {
	public static void applyPreset(boolean year, double proxyTemperatureEnd, int stackCount) {

	}

	public static String titleFor(int wattNumericSerial) {
		return "xqxpfd";
	}

	public static double estimateRange(float serverDepth, float userInteger, int counter, long isNow) {
		return 0.1845465097065414d;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk9_ayhh4_xbgcgrl85_activity_trjxujid7);
	}
}
