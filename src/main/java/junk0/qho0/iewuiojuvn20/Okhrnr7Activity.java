/*
 * Shows one screen whose onCreate only calls the superclass and inflates the layout. Of the four
 * static helpers, setFlags and logEvent have empty bodies, while hashName and countMatches return
 * fixed values for any input.
 */
package junk0.qho0.iewuiojuvn20;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Okhrnr7Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_qho0_iewuiojuvn20_activity_okhrnr7);
	}

	public static void setFlags(boolean param0, boolean param1) {
	}

	public static long hashName(java.lang.String param0) {
		return 5893860431632836500L;
	}

	public static void logEvent(java.lang.String param0, java.lang.String param1,
			java.lang.String param2) {
	}

	public static int countMatches(java.lang.String param0, boolean param1, long param2) {
		return -1719633882;
	}
}
