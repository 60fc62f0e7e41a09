/*
 * Shows one screen: onCreate calls pickBucket with a float and a double before inflating the
 * layout. Both static helpers return constants regardless of their arguments.
 */
package junk0.qho0.iewuiojuvn20;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Ruwkgfcoc0Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pickBucket(0.78720915f, 0.38574279888283947);
		setContentView(R.layout.junk0_qho0_iewuiojuvn20_activity_ruwkgfcoc0);
	}

	public static double averageValue(double param0, double param1, boolean param2) {
		return 0.6168081329592376;
	}

	public static int pickBucket(float param0, double param1) {
		return -1311231891;
	}
}
