/*
 * Shows one screen: onCreate calls scoreEntry with three strings and a float, then inflates its
 * layout. The five static helpers hold no state and each returns a fixed literal, so results are
 * the same for any arguments, null strings included.
 */
package junk0.qho0.iewuiojuvn20;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Ehjhgj2Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scoreEntry("qkxvwexvwh", "hlx", 0.90338844f, "xnqjfglhcm");
		setContentView(R.layout.junk0_qho0_iewuiojuvn20_activity_ehjhgj2);
	}

	public static int findIndex(int param0, int param1, java.lang.String param2) {
		return 514528829;
	}

	public static double getDefaultRatio() {
		return 0.6271227160534593;
	}

	public static java.lang.String labelFor(int param0) {
		return "fbhxf";
	}

	public static long getSessionId() {
		return 8931016005936898433L;
	}

	public static double scoreEntry(java.lang.String param0, java.lang.String param1, float param2,
			java.lang.String param3) {
		return 0.3344500562032159;
	}
}
