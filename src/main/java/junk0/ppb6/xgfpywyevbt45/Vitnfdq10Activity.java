/*
 * Shows one screen whose onCreate calls computeOffset before inflating the layout; both static
 * helpers return constants and keep no state, so they may be called in any order.
 */
package junk0.ppb6.xgfpywyevbt45;

import android.app.Activity;
import android.os.Bundle;

import com.drama.billionwatch.R;

public class Vitnfdq10Activity extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeOffset(0.2449052199643792, -1128471574, 0.84809065f);
		setContentView(R.layout.junk0_ppb6_xgfpywyevbt45_activity_vitnfdq10);
	}

	public static float sampleLevel(boolean param0, double param1) {
		return 0.9415455f;
	}

	public static double computeOffset(double param0, int param1, float param2) {
		return 0.401745180038969;
	}
}
